/*
 * Opens the results chart for one market in a grid. On click, the stored position picks a market
 * name from the adapter's list. The name is URL-encoded, appended to the base URL's
 * /results/panel/ path, logged, and passed to the chart activity as the "href" extra.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;
import java.util.ArrayList;

public final class ChartLinkListener implements View.OnClickListener {
    public final MarketGridAdapter adapter;
    public final int position;

    public ChartLinkListener(MarketGridAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String baseUrl = AppUtils.baseUrl;
        MarketGridAdapter adapter = this.adapter;
        ArrayList<String> markets = adapter.markets;
        int i = this.position;
        // The one-argument URLEncoder.encode turns spaces into plus signs, so a market named "Main
        // Bazar" gives "/results/panel/Main+Bazar".
        Log.e("href", baseUrl + "/results/panel/" + URLEncoder.encode(markets.get(i)));
        // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity even when that
        // context is not itself an activity.
        adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("href", baseUrl + "/results/panel/" + URLEncoder.encode(adapter.markets.get(i))));
    }
}
