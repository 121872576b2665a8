package app.ui;

import java.util.ArrayList;

/**
 * The bids of one market, in the order they were added.
 */
public final class BidGroup {
    public final String market;
    public final ArrayList<Bid> bids = new ArrayList<>();

    public BidGroup(String market) {
        this.market = market;
    }
}
