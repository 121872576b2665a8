package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * position is fixed when the listener is created. If markets shrinks afterwards, the click throws
 * IndexOutOfBoundsException.
 */
public final class ChartLinkListener implements View.OnClickListener {
    public final MarketGridAdapter holder;
    public final int position;

    public ChartLinkListener(MarketGridAdapter holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        String str = AppUtils.baseUrl;
        MarketGridAdapter holder = this.holder;
        ArrayList<String> arrayList = holder.markets;
        int i = this.position;
        // The single-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into '+'. The logged URL and the sent URL are built the same way.
        Log.e("href", str + "/results/panel/" + URLEncoder.encode(arrayList.get(i)));
        holder.context.startActivity(new Intent(holder.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("href", str + "/results/panel/" + URLEncoder.encode(holder.markets.get(i))));
    }
}
