/*
 * Click handler for a market row that cannot take bets: all it does is show a short toast in the
 * adapter's context. The position passed in is not kept.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class ClosedMarketClickListener implements View.OnClickListener {
    public final MarketTimingAdapter adapter;

    public ClosedMarketClickListener(MarketTimingAdapter adapter, int position) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.adapter.context, "Market is closed for betting", Toast.LENGTH_SHORT).show();
    }
}
