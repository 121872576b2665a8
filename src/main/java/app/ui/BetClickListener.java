/*
 * Handles three kinds of click on the main_bulk betting screen, chosen by the type given at
 * construction. Type 0 enters digit "8", any type other than 0 or 1 enters digit "4", and type 1
 * opens a confirmation for the pending bets. The confirmation first checks the balance against the
 * activity's total amount and shows an error dialog when it falls short. Otherwise it stores
 * comma-joined numbers and amounts on the activity and shows a dialog with one row per bet, the
 * totals, and the balance before and after deduction. Its submit button is wired to
 * GameMenuClickListener2.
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

import com.evveza.androidmatkaa.main_bulk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.FormHelper;

public final class BetClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, or any other value.
     */
    public final int type;
    public final main_bulk activity;

    @Override
    public final void onClick(View v) {
        int i = this.type;
        main_bulk act = this.activity;
        switch (i) {
            case 0: {
                int code = main_bulk.defaultCode;
                act.onDigitClick("8");
                return;
            }
            case 1: {
                ArrayList<String> numbers = act.numbers;
                // When there are no pending numbers, the click does nothing.
                if (numbers.size() > 0) {
                    // The balance check runs before any activity state is written, so a rejected
                    // click leaves numbersText and amountsText as they were.
                    if (!AppUtils.hasSufficientBalance(act, act.totalAmount)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(act);
                        View inflate = LayoutInflater.from(act).inflate(R.layout.msg_dialog_error, null);
                        final TextView close = (TextView) inflate.findViewById(R.id.close);
                        TextView msg = (TextView) inflate.findViewById(R.id.msg);
                        AlertDialog alertDialog = FormHelper.createDialog(builder, inflate, false);
                        close.setOnClickListener(new DialogDismissListener4(alertDialog, 16));
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        return;
                    }
                    // For example, numbers [12, 34] with amounts [10, 20] give a numbersText of
                    // "12,34" and an amountsText of "10,20".
                    act.numbersText = "";
                    act.amountsText = "";
                    act.numbersText = TextUtils.join(",", numbers);
                    ArrayList<String> bidTypes = act.bidTypes;
                    TextUtils.join(",", bidTypes);
                    ArrayList<String> amounts = act.amounts;
                    act.amountsText = TextUtils.join(",", amounts);
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(act);
                    View inflate2 = LayoutInflater.from(act).inflate(R.layout.bet_confirm, null);
                    builder2.setView(inflate2);
                    builder2.setCancelable(true);
                    final AlertDialog alertDialog2 = builder2.create();
                    TextView title = (TextView) inflate2.findViewById(R.id.title);
                    RecyclerView recycler = (RecyclerView) inflate2.findViewById(R.id.recycler);
                    TextView totalBid = (TextView) inflate2.findViewById(R.id.total_bid);
                    TextView totalAmount = (TextView) inflate2.findViewById(R.id.total_amount);
                    View cancel = (TextView) inflate2.findViewById(R.id.cancel);
                    View submit = (TextView) inflate2.findViewById(R.id.submit);
                    TextView before = (TextView) inflate2.findViewById(R.id.before_deduction);
                    TextView after = (TextView) inflate2.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    // The date is formatted as day, abbreviated month name and four-digit year in
                    // the device's default locale.
                    String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    title.setText(act.gameName + " - " + format);
                    // The total bid count is the size of the numbers list. The adapter receives
                    // all three lists so it can pair entries by index.
                    totalBid.setText("" + numbers.size());
                    totalAmount.setText("" + act.totalAmount);
                    before.setText(AppUtils.balanceBeforeDeduction(act));
                    after.setText(AppUtils.balanceAfterDeduction(act, act.totalAmount));
                    BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(numbers, amounts, bidTypes);
                    recycler.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
                    recycler.setAdapter(betConfirmAdapter);
                    // Both submit and cancel receive the same confirm dialog instance, created
                    // above.
                    submit.setOnClickListener(new GameMenuClickListener2(act, 16, alertDialog2));
                    cancel.setOnClickListener(new DismissDialogListener(alertDialog2, 15));
                    alertDialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog2.show();
                    return;
                }
                return;
            }
            default: {
                int code = main_bulk.defaultCode;
                act.onDigitClick("4");
                return;
            }
        }
    }

    /**
     * The activity is held for the listener's lifetime, and the type fixes which branch every
     * click takes.
     */
    public BetClickListener(main_bulk main_bulk, int i) {
        this.type = i;
        this.activity = main_bulk;
    }

}
