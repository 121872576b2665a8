/*
 * Builds a slip of pana bets for one market and game. The user enters one digit and a point amount
 * and ticks SP, DP or TP, and addBets adds every matching pana from the "list" extra. numbers,
 * amounts and types are parallel lists: every addition and removal touches all three at the same
 * index. BetListAdapter.show draws them and returns the total. Submit opens BetSlipConfirm, and on
 * confirmation BetSender sends the lists joined with commas. onReset is passed to a
 * DispatchCallback, and on resume SessionLock.check runs with the launcher.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.BetListAdapter;
import app.ui.BetSender;
import app.ui.BetSlipConfirm;
import app.ui.FinishClickListener3;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;
import app.util.FormHelper;

import java.util.ArrayList;

public class SpDpTp extends AppCompatActivity implements IndexCallback, BetResetNotifier.Listener {

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    /**
     * Sum of the slip as last returned by BetListAdapter.show; it is what the confirm dialog
     * receives.
     */
    public int total;
    public TextView countText, totalText;
    public View summaryView;
    public RecyclerView betList;
    public EditText digitInput, amountInput;
    public CheckBox spCheckBox, dpCheckBox, tpCheckBox;
    public ArrayList<String> panaList;
    public String market, game, gameName, openAvailable;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_dp_tp);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        gameName = market;
        panaList = getIntent().getStringArrayListExtra("list");
        // Picks the session type of new bets: OPEN only for "1", CLOSE for anything else,
        // including a missing extra.
        openAvailable = getIntent().getStringExtra("open_av");
        ((TextView) findViewById(R.id.title)).setText(market);
        digitInput = findViewById(R.id.bet_number);
        amountInput = findViewById(R.id.bet_amount);
        spCheckBox = findViewById(R.id.sp_check);
        dpCheckBox = findViewById(R.id.dp_check);
        tpCheckBox = findViewById(R.id.tp_check);
        betList = findViewById(R.id.bet_list);
        summaryView = findViewById(R.id.submit_bar);
        countText = findViewById(R.id.bid_count);
        totalText = findViewById(R.id.bid_total);
        findViewById(R.id.back).setOnClickListener(new FinishClickListener3(this));
        findViewById(R.id.add_bet).setOnClickListener(v -> addBets());
        // The lambda joins the lists only when the slip is confirmed, so it sends the slip as it
        // is then; numbers 123 and 137 become "123,137".
        findViewById(R.id.submit_bets).setOnClickListener(v -> BetSlipConfirm.show(this, gameName, numbers, amounts, types, total,
                () -> BetSender.sendBets(this, TextUtils.join(",", numbers), TextUtils.join(",", amounts), game,
                        TextUtils.join(",", types), market, "")));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(16, this));
    }

    /**
     * Adds every pana of the ticked kinds (SP: three different digits, DP: two alike, TP: all
     * alike) whose digit sum ends in the entered digit, each with the entered points.
     */
    public void addBets() {
        String digit = digitInput.getText().toString();
        // Exactly one character is required; a single non-digit passes here but matches nothing
        // below, since a sum modulo 10 is always a digit.
        if (digit.length() != 1) {
            digitInput.setError("Enter valid number");
        } else if (FormHelper.isEmpty(amountInput) || FormHelper.parseInt(amountInput) < AppUtils.minAmount || FormHelper.parseInt(amountInput) > AppUtils.maxAmount) {
            amountInput.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
        } else {
            for (String pana : panaList) {
                // Entries not exactly three characters long are skipped; the three that remain are
                // treated as digits, since '0' is subtracted from each.
                if (pana.length() != 3) {
                    continue;
                }
                // The last digit of this sum is what the entered digit must match; 578 sums to 20,
                // so it matches 0.
                int sum = (pana.charAt(0) - '0') + (pana.charAt(1) - '0') + (pana.charAt(2) - '0');
                boolean ab = pana.charAt(0) == pana.charAt(1);
                boolean bc = pana.charAt(1) == pana.charAt(2);
                boolean ac = pana.charAt(0) == pana.charAt(2);
                // Kind by repeated digits: all three equal is TP, any one pair equal is DP, none
                // is SP. So 555 is TP, 112 and 121 are DP, and 123 is SP.
                CheckBox kind = ab && bc ? tpCheckBox : ab || bc || ac ? dpCheckBox : spCheckBox;
                // With no box ticked nothing is added, yet the fields are still cleared below.
                if (kind.isChecked() && String.valueOf(sum % 10).equals(digit)) {
                    numbers.add(pana);
                    amounts.add(amountInput.getText().toString());
                    // Every bet of one batch gets the same amount string and session type.
                    types.add("1".equals(openAvailable) ? "OPEN" : "CLOSE");
                }
            }
            // The list and totals are redrawn once, after the whole batch.
            total = BetListAdapter.show(betList, numbers, amounts, types, this, summaryView, countText, totalText);
            digitInput.setText("");
            amountInput.setText("");
        }
    }

    public void refresh() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }

    @Override
    public void onReset() {
        new DispatchCallback(13, this).onReset();
    }

    @Override
    public void onSelected(int position) {
        // The same index is removed from all three lists to keep them aligned before the redraw.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        total = BetListAdapter.show(betList, numbers, amounts, types, this, summaryView, countText, totalText);
    }
}
