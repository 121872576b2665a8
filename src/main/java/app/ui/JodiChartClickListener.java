/*
 * Opens the charts screen for one market shown in the grid adapter. It passes as 'href' the jodi
 * results URL, built from the base URL and the URL-encoded market name found at the stored
 * position in the adapter's markets list.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;

public final class JodiChartClickListener implements View.OnClickListener {
    public final MarketGridAdapter adapter;
    public final int position;

    public JodiChartClickListener(MarketGridAdapter marketGridAdapter, int position) {
        this.adapter = marketGridAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MarketGridAdapter marketGridAdapter = this.adapter;
        int position = this.position;
        // URLEncoder.encode without a charset uses the platform default encoding and turns spaces
        // into '+', so "Day Market" becomes "Day+Market". The same URL is built a second time for
        // the extra, and this first copy is used only for the log.
        String str = AppUtils.baseUrl + "/results/jodi/" + URLEncoder.encode((String) marketGridAdapter.markets.get(position));
        Log.e("href", str);
        marketGridAdapter.context.startActivity(new Intent(marketGridAdapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", AppUtils.baseUrl + "/results/jodi/" + URLEncoder.encode((String) marketGridAdapter.markets.get(position))));
    }
}
