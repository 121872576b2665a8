/*
 * Opens the chart screen for one market of a DelhiMarketAdapter list. The market name at the
 * stored position is appended to a chart URL, which is passed as the href extra.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

public final class ChartOpenClickListener implements View.OnClickListener {

    public final DelhiMarketAdapter adapter;

    public final int position;

    /**
     * The position is fixed when the listener is made, so it names the row as it was bound at that
     * time.
     */
    public ChartOpenClickListener(DelhiMarketAdapter delhiMarketAdapter, int position) {
        this.adapter = delhiMarketAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context may not be an activity, so the new-task flag lets startActivity
        // launch from it. A name with a space, such as "A B", is sent as market=A%20B.
        DelhiMarketAdapter delhiMarketAdapter = this.adapter;
        // The market name is URL-encoded into the query string. The same URL is logged below.
        delhiMarketAdapter.context.startActivity(new Intent(this.adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", AppUtils.baseUrl + "chart2/getChart.php?market=" + Uri.encode((String) delhiMarketAdapter.markets.get(this.position))));
        Log.e("curl", AppUtils.baseUrl + "chart2/getChart.php?market=" + Uri.encode((String) this.adapter.markets.get(this.position)));
    }
}
