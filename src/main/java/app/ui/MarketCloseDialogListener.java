/*
 * MarketListAdapter attaches this listener to the play view of rows whose market is not running. A
 * tap inflates market_close, writes the row's name and times from the adapter's lists at the
 * stored position, and shows it as a dialog. The open time fills both open fields and the close
 * time both close fields.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Play tap on a closed home market: shows the market's open and close times in the closed dialog.
 */
public final class MarketCloseDialogListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    public MarketCloseDialogListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.market_close, null);
        ((TextView) dialogView.findViewById(R.id.market_name)).setText(adapter.marketNames.get(position));
        ((TextView) dialogView.findViewById(R.id.open_result)).setText(adapter.openTimes.get(position));
        ((TextView) dialogView.findViewById(R.id.open_bid)).setText(adapter.openTimes.get(position));
        ((TextView) dialogView.findViewById(R.id.close_result)).setText(adapter.closeTimes.get(position));
        ((TextView) dialogView.findViewById(R.id.close_bid)).setText(adapter.closeTimes.get(position));
        builder.setView(dialogView);
        // Cancelable, so a back press or a tap outside closes the dialog as well as the submit
        // view.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Attached after show() because the listener needs the created dialog instance to close
        // it.
        dialogView.findViewById(R.id.submit).setOnClickListener(new DismissDialogListener(dialog, 0));
    }
}
