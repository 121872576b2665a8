/*
 * Shows a cancelable dialog describing one market of a DelhiMarketAdapter when its item is
 * clicked. The position is fixed at construction and indexes the adapter's markets and results
 * lists, so it must be within both. The same result text fills both the open_result and the
 * open_bid views. The submit view is wired to DialogDismissListener4 with mode 6 after the dialog
 * is already showing.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class MarketCloseClickListener implements View.OnClickListener {
    public final DelhiMarketAdapter adapter;
    public final int position;

    public MarketCloseClickListener(DelhiMarketAdapter delhiMarketAdapter, int i) {
        this.adapter = delhiMarketAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DelhiMarketAdapter delhiMarketAdapter = this.adapter;
        AlertDialog.Builder builder = new AlertDialog.Builder(delhiMarketAdapter.context);
        View viewInflate = LayoutInflater.from(delhiMarketAdapter.context).inflate(R.layout.market_close_starline, (ViewGroup) null);
        TextView openResultView = (TextView) viewInflate.findViewById(R.id.open_result);
        TextView openBidView = (TextView) viewInflate.findViewById(R.id.open_bid);
        TextView marketNameView = (TextView) viewInflate.findViewById(R.id.market_name);
        TextView submitView = (TextView) viewInflate.findViewById(R.id.submit);
        marketNameView.setText(delhiMarketAdapter.markets.get(this.position));
        openResultView.setText(delhiMarketAdapter.results.get(this.position));
        openBidView.setText(delhiMarketAdapter.results.get(this.position));
        builder.setView(viewInflate);
        builder.setCancelable(true);
        AlertDialog alertDialogCreate = builder.create();
        alertDialogCreate.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialogCreate.show();
        submitView.setOnClickListener(new DialogDismissListener4(alertDialogCreate, 6));
    }
}
