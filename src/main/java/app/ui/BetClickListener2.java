/*
 * Handles two kinds of clicks on the OddEven betting screen, chosen by the mode passed in. Mode 0
 * checks the wallet against oddEven.totalAmount. It then shows either an error dialog or a
 * confirmation dialog listing the pending bets, whose submit button hands off to
 * DialogActionListener2. Any other mode validates the typed amount and appends five bets, all odd
 * or all even digits, to the activity's parallel numbers, amounts and sessionTypes lists, then
 * refreshes the bet list, count and total. The lists and totalAmount live on the activity and are
 * shared by both modes, so the confirm dialog shows whatever the add path has accumulated.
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

import com.evveza.androidmatkaa.OddEven;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.FormHelper;
import app.util.ViewHelper;

/**
 * The mode is fixed at construction: 0 selects the confirm flow, and any other value selects the
 * add-bet flow.
 */
public final class BetClickListener2 implements View.OnClickListener {
    public final OddEven activity;
    public final int mode;

    public BetClickListener2(OddEven oddEven, int i) {
        this.mode = i;
        this.activity = oddEven;
    }

    @Override
    public final void onClick(View view) {
        View listLayout;
        String str;
        int visibility;
        int i = this.mode;
        OddEven oddEven = this.activity;
        switch (i) {
            case 0:
                // If the balance cannot cover the accumulated total, the flow stops here with an
                // error dialog, and nothing is joined or submitted.
                if (!AppUtils.hasSufficientBalance(oddEven, oddEven.totalAmount)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(oddEven);
                    View viewInflate = LayoutInflater.from(oddEven).inflate(R.layout.msg_dialog_error, (ViewGroup) null);
                    TextView closeView = (TextView) viewInflate.findViewById(R.id.close);
                    AlertDialog alertDialogCreate = FormHelper.createDialog(builder, viewInflate, false);
                    closeView.setOnClickListener(new DialogDismissClickListener(alertDialogCreate, 2));
                    alertDialogCreate.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialogCreate.show();
                    return;
                }
                oddEven.joinedNumbers = "";
                oddEven.joinedSessionTypes = "";
                ArrayList numbers = oddEven.numbers;
                // The joined strings are stored on the activity for the submit step; for example,
                // numbers [1, 3, 5] become "1,3,5", and session types are joined the same way in
                // matching order.
                oddEven.joinedNumbers = TextUtils.join(",", numbers);
                oddEven.joinedSessionTypes = TextUtils.join(",", oddEven.sessionTypes);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(oddEven);
                View viewInflate2 = LayoutInflater.from(oddEven).inflate(R.layout.bet_confirm, (ViewGroup) null);
                builder2.setView(viewInflate2);
                builder2.setCancelable(true);
                AlertDialog alertDialogCreate2 = builder2.create();
                TextView titleView = (TextView) viewInflate2.findViewById(R.id.title);
                RecyclerView recyclerList = (RecyclerView) viewInflate2.findViewById(R.id.recycler);
                TextView totalBidView = (TextView) viewInflate2.findViewById(R.id.total_bid);
                TextView totalAmountView = (TextView) viewInflate2.findViewById(R.id.total_amount);
                TextView cancelView = (TextView) viewInflate2.findViewById(R.id.cancel);
                TextView submitView = (TextView) viewInflate2.findViewById(R.id.submit);
                TextView beforeDeductionView = (TextView) viewInflate2.findViewById(R.id.before_deduction);
                TextView afterDeductionView = (TextView) viewInflate2.findViewById(R.id.after_deduction);
                Date time = Calendar.getInstance().getTime();
                String str2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                titleView.setText(oddEven.gameName + " - " + str2);
                // Total bid counts entries, not clicks: one add click contributes five entries.
                totalBidView.setText("" + numbers.size());
                totalAmountView.setText("" + oddEven.totalAmount);
                beforeDeductionView.setText(AppUtils.balanceBeforeDeduction(oddEven));
                afterDeductionView.setText(AppUtils.balanceAfterDeduction(oddEven, oddEven.totalAmount));
                BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(numbers, oddEven.amounts, oddEven.sessionTypes);
                recyclerList.setLayoutManager(new LinearLayoutManager(oddEven, LinearLayoutManager.VERTICAL, false));
                recyclerList.setAdapter(betConfirmAdapter);
                // Submit goes to DialogActionListener2 with mode 3, which receives both the
                // activity and this dialog; cancel only dismisses.
                submitView.setOnClickListener(new DialogActionListener2(oddEven, alertDialogCreate2, 3));
                cancelView.setOnClickListener(new DismissDialogListener(alertDialogCreate2, 5));
                alertDialogCreate2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogCreate2.show();
                return;
            default:
                // Rejects an empty field or an amount below 10; for example, 9 sets the error and
                // leaves all three lists untouched.
                if (FormHelper.isEmpty(oddEven.amountInput) || FormHelper.parseInt(oddEven.amountInput) < 10) {
                    oddEven.amountInput.setError("Enter amount between 10 - " + AppUtils.maxAmount);
                    return;
                }
                boolean checked = oddEven.oddButton.isChecked();
                ArrayList<String> numberList = oddEven.numbers;
                // Odd adds 1, 3, 5, 7, 9 and even adds 0, 2, 4, 6, 8. Each click appends to the
                // existing list without clearing it, so two clicks give ten entries.
                if (checked) {
                    FormHelper.addAll(numberList, "1", "3", "5", "7");
                    str = "9";
                } else {
                    FormHelper.addAll(numberList, "0", "2", "4", "6");
                    str = "8";
                }
                numberList.add(str);
                ArrayList<String> amounts = oddEven.amounts;
                // There are five calls, one per digit appended above, to keep amounts
                // index-aligned with numbers for BetListAdapter and for the totals loop below.
                ViewHelper.addText(oddEven.amountInput, amounts);
                ViewHelper.addText(oddEven.amountInput, amounts);
                ViewHelper.addText(oddEven.amountInput, amounts);
                ViewHelper.addText(oddEven.amountInput, amounts);
                ViewHelper.addText(oddEven.amountInput, amounts);
                int i2 = oddEven.selectedSession;
                ArrayList<String> sessionTypes = oddEven.sessionTypes;
                // selectedSession 0 means OPEN and any other value means CLOSE; the same label is
                // added five times to stay aligned with the five numbers.
                String str3 = i2 == 0 ? "OPEN" : "CLOSE";
                FormHelper.addAll(sessionTypes, str3, str3, str3, str3);
                sessionTypes.add(str3);
                BetListAdapter betListAdapter = new BetListAdapter(numberList, amounts, sessionTypes, oddEven);
                ViewHelper.setGridLayout(1, oddEven.recyclerView);
                oddEven.recyclerView.setAdapter(betListAdapter);
                // Five entries were just added, so this path always makes the list visible (0 is
                // View.VISIBLE, 8 is View.GONE).
                if (numberList.size() > 0) {
                    listLayout = oddEven.betListLayout;
                    visibility = 0;
                } else {
                    listLayout = oddEven.betListLayout;
                    visibility = 8;
                }
                listLayout.setVisibility(visibility);
                ViewHelper.showCount(numberList, new StringBuilder(), "", oddEven.countView);
                // The total is recomputed from scratch over every stored amount; if amounts holds
                // "20" five times, it ends at 100. A non-numeric entry makes Integer.parseInt
                // throw NumberFormatException.
                oddEven.totalAmount = 0;
                for (int i3 = 0; i3 < amounts.size(); i3++) {
                    oddEven.totalAmount = Integer.parseInt(amounts.get(i3)) + oddEven.totalAmount;
                }
                FormHelper.showCount(new StringBuilder(), oddEven.totalAmount, "", oddEven.totalView);
                return;
        }
    }
}
