package app.ui;

/**
 * One bid of the bid history: the date and time are shown together.
 */
public final class Bid {
    public final String number;
    public final String amount;
    public final String status;
    public final String dateTime;
    public final String game;
    public String note;

    public Bid(String number, String amount, String status, String date, String time, String game) {
        this.number = number;
        this.amount = amount;
        this.status = status;
        this.dateTime = date + " " + time;
        this.game = game;
    }
}
