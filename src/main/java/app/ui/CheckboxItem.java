package app.ui;

/**
 * One labelled checkbox of the history filter; checked follows the box.
 */
public final class CheckboxItem {
    public String label;
    public boolean checked;

    public CheckboxItem(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }
}
