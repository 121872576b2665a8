/*
 * Builds a slip of full sangam bets, each pairing an open pana with a close pana at a number of
 * points. addBet checks both entries with isPana and the points against the app's range, then
 * appends the pair to parallel lists that showBets draws and totals through BetListAdapter. Submit
 * opens BetSlipConfirm with the lists and total. On confirmation it joins each list with commas
 * and passes them to BetSender.sendBets. onSelected deletes one row, and a SessionLock check runs
 * on resume and after a launched screen returns RESULT_OK.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.ui.AppUtils;
import app.ui.BetListAdapter;
import app.ui.BetSender;
import app.ui.BetSlipConfirm;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;
import app.util.FormHelper;

import java.util.ArrayList;

public class fullsangam extends AppCompatActivity implements IndexCallback, SubmitDialog.ActivityListener {

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> gameTypes = new ArrayList<>();
    public int totalPoints;
    public TextView countView, totalView;
    public View submitBar;
    public RecyclerView recyclerView;
    public EditText firstInput, secondInput, amountInput;
    public String market, game, gameName;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // The slip's title is the market name alone.
        gameName = market;
        ((TextView) findViewById(R.id.title)).setText(market);
        firstInput = findViewById(R.id.first_number);
        secondInput = findViewById(R.id.second_number);
        amountInput = findViewById(R.id.bet_amount);
        secondInput.setHint("Close pana");
        recyclerView = findViewById(R.id.bet_list);
        submitBar = findViewById(R.id.submit_bar);
        countView = findViewById(R.id.bid_count);
        totalView = findViewById(R.id.bid_total);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.add_bet).setOnClickListener(v -> addBet());
        // totalPoints is the value from the last showBets. An empty list joins to an empty string.
        findViewById(R.id.submit_bets).setOnClickListener(v -> BetSlipConfirm.show(this, gameName, numbers, amounts, gameTypes, totalPoints,
                () -> BetSender.sendBets(this, TextUtils.join(",", numbers), TextUtils.join(",", amounts), game,
                        TextUtils.join(",", gameTypes), market, "")));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reload();
            }
        });
    }

    /** A pana: three digits in rising order, 0 counting as the highest (e.g. 120, 355, 000). */
    public static boolean isPana(String number) {
        // Rejects anything that is not exactly three ASCII digits, including blank input.
        if (!number.matches("[0-9]{3}")) {
            return false;
        }
        // Mapping '0' to 10 puts zero last. "120" becomes 1,2,10 and passes; "102" becomes 1,10,2
        // and fails; "000" passes.
        int a = number.charAt(0) == '0' ? 10 : number.charAt(0) - '0';
        int b = number.charAt(1) == '0' ? 10 : number.charAt(1) - '0';
        int c = number.charAt(2) == '0' ? 10 : number.charAt(2) - '0';
        return a <= b && b <= c;
    }

    /** Adds the open pana - close pana pair with the entered points; a sangam bet has no session. */
    public void addBet() {
        String open = firstInput.getText().toString();
        String close = secondInput.getText().toString();
        if (!isPana(open)) {
            firstInput.setError("Enter valid number");
        } else if (!isPana(close)) {
            secondInput.setError("Enter valid number");
        } else if (FormHelper.isEmpty(amountInput) || FormHelper.parseInt(amountInput) < AppUtils.minAmount || FormHelper.parseInt(amountInput) > AppUtils.maxAmount) {
            amountInput.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
        } else {
            // Stored as one string such as "120 - 355", which is the form later joined into the
            // numbers parameter.
            numbers.add(open + " - " + close);
            amounts.add(amountInput.getText().toString());
            gameTypes.add("");
            // The list is redrawn before the inputs are cleared, and only on the success path, so
            // a failed check keeps what the user typed.
            showBets();
            firstInput.setText("");
            secondInput.setText("");
            amountInput.setText("");
        }
    }

    public void showBets() {
        totalPoints = BetListAdapter.show(recyclerView, numbers, amounts, gameTypes, this, submitBar, countView, totalView);
    }

    public void reload() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }

    @Override
    public void resetFields() {
        // Delegates to CallbackHub with code 22.
        new CallbackHub(22, this).resetFields();
    }

    @Override
    public void onSelected(int position) {
        // Removes the same index from all three parallel lists so they stay aligned.
        numbers.remove(position);
        amounts.remove(position);
        gameTypes.remove(position);
        showBets();
    }
}
