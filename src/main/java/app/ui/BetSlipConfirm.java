/*
 * Shows the confirm dialog for a bet slip and runs the caller's send action only when the user
 * submits. An empty numbers list does nothing. A total above the stored balance shows the error
 * dialog instead. Otherwise the bet_confirm view lists the bets with the count, the total, and the
 * balance before and after. This class posts nothing itself; the Runnable is its only link to
 * sending.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.util.FormHelper;

/**
 * The confirm step of the bet screens that have no confirm listener of their own (SpDpTp,
 * single_panna_bulk, BettingGroup, fullsangam, FamilySangam), built as the confirm listeners
 * build it: nothing with an empty slip, the error dialog when the balance is short, else
 * bet_confirm, whose submit closes it and runs send.
 */
public final class BetSlipConfirm {

    public static void show(AppCompatActivity activity, String title, ArrayList<String> numbers, ArrayList<String> amounts,
                            ArrayList<String> types, int total, Runnable send) {
        // Only numbers is checked, and amounts and types are assumed to have the same length.
        if (numbers.size() == 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Compares against the stored "wallet": with a balance of 100 and a total of 150, the
        // error dialog shows and send never runs.
        if (!AppUtils.hasSufficientBalance(activity, total)) {
            View view = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
            AlertDialog dialog = FormHelper.createDialog(builder, view, false);
            view.findViewById(R.id.close).setOnClickListener(new DismissDialogListener(dialog, 0));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
        builder.setView(view);
        // Cancelable, so Back or a tap outside closes the dialog without sending.
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        // The device's date in the dd-MMM-yyyy pattern, with month names in the default locale, is
        // appended to the title after " - ".
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        ((TextView) view.findViewById(R.id.title)).setText(title + " - " + date);
        ((TextView) view.findViewById(R.id.total_bid)).setText("" + numbers.size());
        ((TextView) view.findViewById(R.id.total_amount)).setText("" + total);
        ((TextView) view.findViewById(R.id.before_deduction)).setText(AppUtils.balanceBeforeDeduction(activity));
        ((TextView) view.findViewById(R.id.after_deduction)).setText(AppUtils.balanceAfterDeduction(activity, total));
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The three lists go to the adapter as they are, so its row count is numbers.size(), the
        // same figure shown as the bid count.
        recycler.setAdapter(new BetConfirmAdapter(numbers, amounts, types));
        // The dialog is dismissed before send runs, so it is already closed when sending starts.
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            dialog.dismiss();
            send.run();
        });
        view.findViewById(R.id.cancel).setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
