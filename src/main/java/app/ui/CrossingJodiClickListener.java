/*
 * Handles the submit and back buttons of CrossingJodi. Submit needs at least one number and then
 * checks the balance against totalAmount. With enough balance, it stores the bids on the activity
 * as comma-joined strings and opens a confirmation dialog. That dialog lists each bid with the bid
 * count, the total, and the balance before and after deduction, and its submit button goes to
 * BetSubmitListener. With too little balance, an error dialog is shown instead. The back mode only
 * finishes the activity.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.CrossingJodi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util.FormHelper;

/**
 * CrossingJodiClickListener — click listener for the submit and back buttons
 * of CrossingJodi.
 *
 * <p>Package: {@code app.ui}
 */
public final class CrossingJodiClickListener implements View.OnClickListener {
    public final int mode; // 0 = submit, other = back
    public final CrossingJodi activity;

    public CrossingJodiClickListener(CrossingJodi activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // With an empty number list, submit does nothing: no dialog and no message.
                if (activity.numbers.size() > 0) {
                    if (AppUtils.hasSufficientBalance(activity, activity.totalAmount)) {
                        activity.numbersText = "";
                        activity.amountsText = "";
                        // Numbers 12 and 34 become "12,34". amountsText is built the same way from
                        // amounts, so positions in the two strings match.
                        activity.numbersText = TextUtils.join(",", activity.numbers);
                        TextUtils.join(",", activity.types);
                        activity.amountsText = TextUtils.join(",", activity.amounts);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, (ViewGroup) null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        TextView titleText = (TextView) dialogView.findViewById(R.id.title);
                        RecyclerView rv    = (RecyclerView) dialogView.findViewById(R.id.recycler);
                        TextView tvBid     = (TextView) dialogView.findViewById(R.id.total_bid);
                        TextView tvTotal   = (TextView) dialogView.findViewById(R.id.total_amount);
                        View cancel        = (TextView) dialogView.findViewById(R.id.cancel);
                        View submit        = (TextView) dialogView.findViewById(R.id.submit);
                        TextView tvBefore  = (TextView) dialogView.findViewById(R.id.before_deduction);
                        TextView tvAfter   = (TextView) dialogView.findViewById(R.id.after_deduction);
                        // The month abbreviation follows the device locale, so the title text
                        // changes with the phone's language.
                        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                                .format(Calendar.getInstance().getTime());
                        titleText.setText(activity.gameName + " - " + date);
                        tvBid.setText("" + activity.numbers.size());
                        tvTotal.setText("" + activity.totalAmount);
                        tvBefore.setText(AppUtils.balanceBeforeDeduction(activity));
                        tvAfter.setText(AppUtils.balanceAfterDeduction(activity, activity.totalAmount));
                        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        // The confirmation rows come from the activity's three parallel lists, the
                        // same ones that were joined above.
                        final BetConfirmAdapter adapter = new BetConfirmAdapter(
                                activity.numbers, activity.amounts, activity.types);
                        rv.setAdapter(adapter);
                        // The submit and cancel listeners both receive the dialog created above.
                        submit.setOnClickListener(new BetSubmitListener(activity, dialog, 0));
                        cancel.setOnClickListener(new DialogDismissListener4(dialog, 0));
                        // A transparent window background lets the custom layout's own shape show
                        // instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        return;
                    }
                    // Reached only when hasSufficientBalance returns false.
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(activity);
                    View errorView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, (ViewGroup) null);
                    View close    = (TextView) errorView.findViewById(R.id.close);
                    TextView msg  = (TextView) errorView.findViewById(R.id.msg);
                    AlertDialog errorDialog = FormHelper.createDialog(errorBuilder, errorView, false);
                    close.setOnClickListener(new DismissDialogListener(errorDialog, 3));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                    return;
                }
                return;

            // Any mode other than 0 acts as back and closes the screen.
            default:
                activity.finish();
                return;
        }
    }
}
