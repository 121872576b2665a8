/*
 * Starts starline_games for the tile at a fixed adapter position, passing two values read from the
 * adapter.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.starline_games;

/**
 * Click listener for a starline market tile.
 * Navigates to starline_games.java with the market and its timing.
 */
public final class StarlineMarketClickListener implements View.OnClickListener {

    public final MarketTimingAdapter adapter;
    public final int position;

    public StarlineMarketClickListener(MarketTimingAdapter adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The "market" extra comes from openTimes and "timing" from closeTimes, both at this
        // position and both read at tap time. Each list needs an entry at that index, or get
        // throws IndexOutOfBoundsException.
        adapter.context.startActivity(
                new Intent(adapter.context, starline_games.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("market", adapter.openTimes.get(position))
                        .putExtra("timing", adapter.closeTimes.get(position))
        );
    }
}
