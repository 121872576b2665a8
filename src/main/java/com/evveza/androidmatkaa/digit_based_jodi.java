/*
 * Lets the user bet one amount on a set of jodis picked by a single digit, for one market and game
 * passed in the starting intent. addBets checks the typed digits and amount, expands them into
 * jodis from the allowed "list", and appends each bet to three parallel lists. showBets hands
 * those lists to BetListAdapter.show, which draws them and returns the total, and onSelected
 * removes a row from all three before redrawing. The open/close tabs and submit run through
 * numbered listener classes. A SessionLock check runs on every resume and again when a launched
 * screen returns RESULT_OK.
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
import app.ui.FinishClickListener;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class digit_based_jodi extends AppCompatActivity implements IndexCallback, BetActions.ActivityListener {

    public static int defaultCode = 0;

    /**
     * numbers, amounts and types are parallel: index i of each describes one bet, so every add and
     * remove must touch all three at the same index.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public int totalAmount;
    public TextView totalBidView, totalAmountView;
    public View bottomBar;
    public RecyclerView recyclerView;
    public TextView openTab, closeTab;
    /**
     * Read by addBets: 0 tags a non-jodi bet "OPEN", any other value "CLOSE".
     */
    public int session;
    public String openAvailable;
    public String market, game;
    public String numbersParam, typesParam;
    public EditText leftDigit, rightDigit, amountField;
    public ArrayList<String> validNumbers;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digit_based_jodi);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        ((TextView) findViewById(R.id.title)).setText(market);
        leftDigit = findViewById(R.id.left_digit);
        rightDigit = findViewById(R.id.right_digit);
        amountField = findViewById(R.id.amount);
        openTab = findViewById(R.id.open_tab);
        closeTab = findViewById(R.id.close_tab);
        recyclerView = findViewById(R.id.recyclerview);
        bottomBar = findViewById(R.id.bids_container);
        totalBidView = findViewById(R.id.total_bid);
        totalAmountView = findViewById(R.id.total_amount);
        findViewById(R.id.back).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.add).setOnClickListener(v -> addBets());
        openTab.setOnClickListener(new ActionClickListener(this, 13));
        closeTab.setOnClickListener(new ClickDispatcher(20, this));
        findViewById(R.id.submit).setOnClickListener(new app.click.ActionClickListener(13, this));
        // Comparing from the literal side means a missing "open_av" extra (null) also counts as
        // closed, so the close tab is selected at start.
        if (!"1".equals(openAvailable)) {
            closeTab.performClick();
        }
        // Registered in onCreate, which is before onResume first passes it to SessionLock.check;
        // the result handler repeats that check on RESULT_OK.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                SessionLock.check(this, launcher);
            }
        });
    }

    // One amount on every jodi with the typed left digit (d0..d9), right digit (0d..9d), or both.
    public void addBets() {
        String left = leftDigit.getText().toString();
        String right = rightDigit.getText().toString();
        // Each field must be blank or a single digit, and at least one must be filled; the
        // concatenation is empty only when both are blank.
        if ((left + right).isEmpty() || !left.matches("\\d?") || !right.matches("\\d?")) {
            leftDigit.setError("Enter valid number");
            return;
        }
        // The amount must lie between AppUtils.minAmount and AppUtils.maxAmount, both ends
        // allowed.
        if (amountField.getText().toString().isEmpty() || Integer.parseInt(amountField.getText().toString()) < AppUtils.minAmount || Integer.parseInt(amountField.getText().toString()) > AppUtils.maxAmount) {
            amountField.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
            return;
        }
        for (int i = 0; i < 10; i++) {
            // A blank side is filled with i. Left "3" gives "30" to "39"; right "7" gives "07",
            // "17" … "97"; both "3" and "7" give "37" on every pass.
            String jodi = (left.isEmpty() ? "" + i : left) + (right.isEmpty() ? "" + i : right);
            // Jodis missing from validNumbers are skipped without an error. With both digits typed
            // each pass builds the same jodi, so only i == 0 adds it and the result is one bet,
            // not ten.
            if (validNumbers.contains(jodi) && !(left.length() + right.length() == 2 && i > 0)) {
                numbers.add(jodi);
                amounts.add(amountField.getText().toString());
                // A game named "jodi" stores an empty type; any other game stores the session as
                // OPEN or CLOSE.
                types.add(game.equals("jodi") ? "" : session == 0 ? "OPEN" : "CLOSE");
            }
        }
        // The fields are cleared even when no jodi matched, in which case showBets redraws an
        // unchanged list.
        leftDigit.setText("");
        rightDigit.setText("");
        amountField.setText("");
        showBets();
    }

    @Override
    public void onClear() {
        new CallbackAdapter(25, this).onClear();
    }

    @Override
    public void onSelected(int position) {
        // The position is the tapped row, which indexes all three parallel lists alike.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        showBets();
    }

    private void showBets() {
        // The returned total is kept in totalAmount.
        totalAmount = BetListAdapter.show(recyclerView, numbers, amounts, types, this, bottomBar, totalBidView, totalAmountView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
