/*
 * On a tap, inflates the market_close layout, fills it from the adapter's parallel lists at the
 * stored position, and shows it as a dialog with a transparent window. The open time goes into
 * both open fields. The close time fills the close result here and is handed to
 * FormHelper.createDialog along with the close bid view, the builder and the layout. The submit
 * view gets a DismissDialogListener for the shown dialog.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util.FormHelper;

/**
 * Shows the open and close times of a home market row in the market-times dialog.
 */
public final class GameTimeClickListener implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    public GameTimeClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MarketListAdapter adapter = this.adapter;
        // The adapter's context builds both the dialog and the inflater, so it has to be an
        // activity for the dialog window to show.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.market_close, null);
        TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
        TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
        TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
        TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
        TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
        TextView submit = (TextView) dialogView.findViewById(R.id.submit);
        marketName.setText(adapter.marketNames.get(this.position));
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText("Market timings");
        openResult.setText(adapter.openTimes.get(this.position));
        // Both open views get the same value, for example "10:00 AM" in each.
        openBid.setText(adapter.openTimes.get(this.position));
        closeResult.setText(adapter.closeTimes.get(this.position));
        AlertDialog dialog = FormHelper.createDialog(closeBid, adapter.closeTimes.get(this.position), builder, dialogView, true);
        // A transparent window background lets the inflated layout's own shape show in place of
        // the default dialog panel.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        submit.setOnClickListener(new DismissDialogListener(dialog, 0));
    }
}
