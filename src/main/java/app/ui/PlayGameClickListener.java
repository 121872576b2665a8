/*
 * Opens the games screen for the tapped market row. The row's name, open and close availability,
 * and open and close times are copied from the adapter's parallel lists into the intent extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.games;

/**
 * Play tap on a running home market: opens the market's game menu.
 */
public final class PlayGameClickListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    /**
     * Row index fixed when the listener was bound; every extra is read at this same index.
     */
    public final int position;

    public PlayGameClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, games.class);
        intent.putExtra("market", adapter.marketNames.get(position));
        intent.putExtra("is_open", adapter.openAvailable.get(position));
        intent.putExtra("is_close", adapter.closeAvailable.get(position));
        intent.putExtra("open_time", adapter.openTimes.get(position));
        intent.putExtra("close_time", adapter.closeTimes.get(position));
        // NEW_TASK lets startActivity succeed even when adapter.context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
