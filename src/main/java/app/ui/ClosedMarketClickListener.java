package app.ui;

import android.view.View;
import android.widget.Toast;

public final class ClosedMarketClickListener implements View.OnClickListener {
    public final ClosedMarketAdapter adapter;

    public ClosedMarketClickListener(ClosedMarketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Only shows a short toast (duration 0). Nothing else happens for a closed market.
        Toast.makeText(this.adapter.context, "Market is closed for betting", 0).show();
    }
}
