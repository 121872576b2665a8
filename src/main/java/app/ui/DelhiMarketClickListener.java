/*
 * Opens DelhiGames for the tapped market. It reads the market and its timing at this listener's
 * position from the adapter's two parallel lists.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.DelhiGames;

public final class DelhiMarketClickListener implements View.OnClickListener {
    public final DelhiMarketAdapter adapter;
    public final int position;

    public DelhiMarketClickListener(DelhiMarketAdapter adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context ctx = adapter.context;
        // Both values are read at tap time, not when the listener is made, so later changes to the
        // adapter's lists show up here.
        Intent intent = new Intent(adapter.context, DelhiGames.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("market", adapter.markets.get(position))
                .putExtra("timing", adapter.timings.get(position));
        ctx.startActivity(intent);
    }
}
