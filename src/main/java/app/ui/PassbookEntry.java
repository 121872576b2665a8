package app.ui;

/**
 * Bet details of one passbook row; expandable is true when the row carries them.
 */
public final class PassbookEntry {
    public boolean expandable;
    public String type;
    public String game;
    public String market;
    public String played;
    public String win;
    public String bid;
    public String status;
    public String number;
}
