package app.ui;

public final class OfferItem {
    public final String title;
    public final String amount;
    public final String type;
    public boolean selected;
    public String note;

    /**
     * selected is unboxed from Boolean, so passing null throws NullPointerException.
     */
    public OfferItem(String title, String amount, String type, String note, Boolean selected) {
        this.title = title;
        this.amount = amount;
        this.type = type;
        this.selected = selected;
        this.note = note; // Initialize the note
    }

}
