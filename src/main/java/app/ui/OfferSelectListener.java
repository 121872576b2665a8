package app.ui;

/**
 * Told which offer tile was picked; deposit_money implements it.
 */
public interface OfferSelectListener {
    void onOfferSelected(String amount);
}
