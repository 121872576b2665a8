/*
 * Opens the charts screen for one market when clicked. The href extra is a chart URL built from
 * AppUtils.baseUrl and the market name at the stored position in the adapter's marketNames list.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

public final class ChartClickListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    public ChartClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The market name is URL-encoded into the query, so spaces or "&" keep it whole.
        adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", AppUtils.baseUrl + "chart2/getChart.php?market=" + Uri.encode(adapter.marketNames.get(position))));
        // Writes the same URL to the log at error level under the tag "curl".
        Log.e("curl", AppUtils.baseUrl + "chart2/getChart.php?market=" + Uri.encode(adapter.marketNames.get(position)));
    }
}
