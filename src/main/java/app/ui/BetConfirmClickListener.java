/*
 * Handles clicks on the group_jodi screen by action code. Code 0 checks that numbers were entered
 * and that the balance covers the total. If so, it joins the activity's numbers, amounts and
 * sessions lists into comma strings, stores them back on the activity, and opens a confirmation
 * dialog listing the bets with the total and the balance before and after deduction. If the
 * balance is short, it shows an error dialog instead. Any other code finishes the activity.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.group_jodi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.util.FormHelper;

public final class BetConfirmClickListener implements View.OnClickListener {

    /**
     * Code 0 opens the confirmation flow. Every other value finishes the activity.
     */
    public final int action;

    public final group_jodi activity;

    public BetConfirmClickListener(group_jodi activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ArrayList<String> numbers = this.activity.numbers;
                int size = numbers.size();
                // With an empty numbers list the click does nothing, and neither dialog appears.
                if (size > 0) {
                    // The balance check decides which dialog is built: the confirmation when it
                    // passes, the error dialog in the else branch when it fails.
                    if (AppUtils.hasSufficientBalance(this.activity, this.activity.total)) {
                        this.activity.numbersText = "";
                        this.activity.amountsText = "";
                        this.activity.typesText = "";
                        // Example: numbers ["12","34"] become "12,34". Amounts and sessions are
                        // joined the same way, so the three strings line up entry by entry only
                        // while the three lists share length and order.
                        this.activity.numbersText = TextUtils.join(",", numbers);
                        ArrayList<String> amounts = this.activity.amounts;
                        this.activity.amountsText = TextUtils.join(",", amounts);
                        ArrayList<String> sessions = this.activity.sessions;
                        this.activity.typesText = TextUtils.join(",", sessions);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                        LayoutInflater inflater = LayoutInflater.from(this.activity);
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        TextView titleView = (TextView) dialogView.findViewById(R.id.title);
                        RecyclerView recyclerList = (RecyclerView) dialogView.findViewById(R.id.recycler);
                        TextView totalBidView = (TextView) dialogView.findViewById(R.id.total_bid);
                        TextView totalAmountView = (TextView) dialogView.findViewById(R.id.total_amount);
                        TextView cancelView = (TextView) dialogView.findViewById(R.id.cancel);
                        TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                        TextView beforeDeductionView = (TextView) dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeductionView = (TextView) dialogView.findViewById(R.id.after_deduction);
                        // The title pairs the game name with today's date as dd-MMM-yyyy, with the
                        // month name taken from the device locale.
                        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        titleView.setText(this.activity.gameName + " - " + date);
                        // The bid total is the count of numbers entered, while the next line shows
                        // the summed amount.
                        totalBidView.setText("" + numbers.size());
                        totalAmountView.setText(this.activity.total + "");
                        beforeDeductionView.setText(AppUtils.balanceBeforeDeduction(this.activity));
                        afterDeductionView.setText(AppUtils.balanceAfterDeduction(this.activity, this.activity.total));
                        // The row adapter receives the three activity lists themselves, so the
                        // dialog shows exactly what was joined above.
                        BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(numbers, amounts, sessions);
                        recyclerList.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
                        recyclerList.setAdapter(betConfirmAdapter);
                        // Both submit and cancel are given the dialog object with code 14, so each
                        // handler has the dialog it belongs to.
                        submitView.setOnClickListener(new GameMenuClickListener2(this.activity, 14, dialog));
                        cancelView.setOnClickListener(new DismissDialogListener(dialog, 14));
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        break;
                    } else {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(this.activity);
                        View errorView = LayoutInflater.from(this.activity).inflate(R.layout.msg_dialog_error, null);
                        TextView closeView = (TextView) errorView.findViewById(R.id.close);
                        TextView msgView = (TextView) errorView.findViewById(R.id.msg);
                        AlertDialog errorDialog = FormHelper.createDialog(builder2, errorView, false);
                        // The close view is wired with code 15, which selects how
                        // DialogDismissListener4 handles the error dialog.
                        closeView.setOnClickListener(new DialogDismissListener4(errorDialog, 15));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                        break;
                    }
                }
                break;
            default:
                // Any action other than 0 only finishes the activity.
                int counter = group_jodi.counter;
                this.activity.finish();
                break;
        }
    }
}
