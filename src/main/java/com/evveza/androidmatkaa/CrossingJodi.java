/*
 * Builds a list of crossing-jodi bets for one market and hands them to shared bet-list code. The
 * intent supplies the market, the game, the list of allowed two-digit numbers and "open_av".
 * addBets validates the typed digits and amount, expands the digits into pairs, and appends each
 * allowed pair to three parallel lists; onSelected removes one index from all three. showBets
 * redraws through BetListAdapter.show and stores the total it returns. SessionLock.check runs on
 * every resume, and again whenever the launcher returns RESULT_OK.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.BetListAdapter;
import app.ui.CrossingJodiClickListener;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class CrossingJodi extends AppCompatActivity implements IndexCallback, BetActions.ActivityListener {

    public static int defaultCode = 0;

    /**
     * numbers, amounts and types are parallel: index i in each describes one bet, so every add and
     * remove touches all three.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public int totalAmount;
    public TextView totalPointsText, totalBetsText;
    public View submitLayout;
    public RecyclerView recyclerView;
    public TextView openButton, closeButton;
    public String openAvailable;
    public String gameName, market, game;
    public String numbersText, amountsText;
    public EditText digitsField, amountField;
    /**
     * Only pairs found in this list become bets.
     */
    public ArrayList<String> validNumbers;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing_jodi);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        gameName = market + " Crossing Jodi";
        ((TextView) findViewById(R.id.title)).setText(gameName);
        digitsField = findViewById(R.id.digits);
        amountField = findViewById(R.id.amount);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        recyclerView = findViewById(R.id.recyclerview);
        submitLayout = findViewById(R.id.bids_container);
        totalBetsText = findViewById(R.id.total_bid);
        totalPointsText = findViewById(R.id.total_amount);
        findViewById(R.id.back).setOnClickListener(new CrossingJodiClickListener(this, 1));
        findViewById(R.id.add).setOnClickListener(v -> addBets());
        openButton.setOnClickListener(new ActionClickListener(this, 3));
        closeButton.setOnClickListener(new ClickDispatcher(5, this));
        findViewById(R.id.submit).setOnClickListener(new CrossingJodiClickListener(this, 0));
        // Registered in onCreate, before the activity starts. An OK result runs the same check
        // again with this launcher.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                SessionLock.check(this, launcher);
            }
        });
    }

    // Every ordered pair of the typed digits (doubles included) is one jodi bet of the amount.
    public void addBets() {
        String digits = digitsField.getText().toString();
        // Needs at least one character, all of them digits, so "" and "1a" are both rejected.
        if (!digits.matches("\\d+")) {
            digitsField.setError("Enter valid number");
            return;
        }
        // The empty test comes first, so parseInt never sees "". The bounds are inclusive, so
        // minAmount itself passes.
        if (amountField.getText().toString().isEmpty() || Integer.parseInt(amountField.getText().toString()) < AppUtils.minAmount || Integer.parseInt(amountField.getText().toString()) > AppUtils.maxAmount) {
            amountField.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
            return;
        }
        // Drops repeated digits and keeps first-seen order, so "1213" becomes "123".
        StringBuilder distinct = new StringBuilder();
        for (char c : digits.toCharArray()) {
            if (distinct.indexOf(String.valueOf(c)) < 0) {
                distinct.append(c);
            }
        }
        // n distinct digits give n × n pairs. For example, "12" yields 11, 12, 21 and 22, and each
        // is kept only if validNumbers contains it.
        for (int i = 0; i < distinct.length(); i++) {
            for (int j = 0; j < distinct.length(); j++) {
                String jodi = "" + distinct.charAt(i) + distinct.charAt(j);
                if (validNumbers.contains(jodi)) {
                    numbers.add(jodi);
                    amounts.add(amountField.getText().toString());
                    // Crossing bets carry no type, but an entry is still added so types stays
                    // aligned with numbers.
                    types.add("");
                }
            }
        }
        // Inputs are cleared only after both checks pass, so a rejected entry stays on screen for
        // editing.
        digitsField.setText("");
        amountField.setText("");
        showBets();
    }

    @Override
    public void onClear() {
        new CallbackAdapter(8, this).onClear();
    }

    @Override
    public void onSelected(int position) {
        // The same index is removed from all three lists to keep them aligned.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        showBets();
    }

    private void showBets() {
        totalAmount = BetListAdapter.show(recyclerView, numbers, amounts, types, this, submitLayout, totalBetsText, totalPointsText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        // Checked on every resume, including the first.
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
