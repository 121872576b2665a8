/*
 * Keypad screen for bulk bets. The points come from amountInput, and each digit key's text is the
 * bet number. A tap adds one bet; a long press removes every bet on that digit. Keys 1, 2, 3, 5, 6
 * and 7 use the inline handlers, while 0, 4, 8 and 9 use listener classes with codes. Every change
 * to the three parallel lists ends in showBets, which recomputes totalAmount. onReset empties the
 * slip.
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

import app.callbacks.CallbackHub;
import app.ui.AppUtils;
import app.ui.BetClickListener;
import app.ui.BetListAdapter;
import app.ui.DigitClickListener;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.MainBulkLongClickListener;
import app.ui.MainBulkLongClickListener2;
import app.ui.SessionLock;
import app.util.FormHelper;

import java.util.ArrayList;

public class main_bulk extends AppCompatActivity implements IndexCallback, BetResetNotifier.Listener {

    public static int counter = 0;
    public static int defaultCode = 0;

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> bidTypes = new ArrayList<>();
    public int totalAmount;
    public String gameName;
    public String numbersText, amountsText;
    public String market, game, timing, openAvailable;
    public EditText amountInput;
    public RecyclerView recyclerView;
    public TextView countView, totalView;
    public View submitBar;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bulk);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        timing = getIntent().getStringExtra("timing");
        // "1" means bets are tagged OPEN, and any other value, including a missing extra, tags
        // them CLOSE.
        openAvailable = getIntent().getStringExtra("open_av");
        gameName = market;
        ((TextView) findViewById(R.id.title)).setText(market);
        amountInput = findViewById(R.id.bet_amount);
        recyclerView = findViewById(R.id.bet_list);
        submitBar = findViewById(R.id.submit_bar);
        countView = findViewById(R.id.bid_count);
        totalView = findViewById(R.id.bid_total);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Submit and keys 8 and 4 share BetClickListener, told apart by codes 1, 0 and 2.
        findViewById(R.id.submit_bets).setOnClickListener(new BetClickListener(this, 1));
        findViewById(R.id.key_8).setOnClickListener(new BetClickListener(this, 0));
        findViewById(R.id.key_4).setOnClickListener(new BetClickListener(this, 2));
        findViewById(R.id.key_9).setOnClickListener(new DigitClickListener(this, 0));
        findViewById(R.id.key_0).setOnClickListener(new DigitClickListener(this, 1));
        // Long presses on 0 and 9 use MainBulkLongClickListener, and long presses on 4 and 8 use
        // MainBulkLongClickListener2.
        findViewById(R.id.key_0).setOnLongClickListener(new MainBulkLongClickListener(this, 0));
        findViewById(R.id.key_9).setOnLongClickListener(new MainBulkLongClickListener(this, 1));
        findViewById(R.id.key_4).setOnLongClickListener(new MainBulkLongClickListener2(this, 0));
        findViewById(R.id.key_8).setOnLongClickListener(new MainBulkLongClickListener2(this, 1));
        // Only these six keys reach onDigitClick and onDigitLongClick, so changes to those methods
        // do not affect keys 0, 4, 8 and 9.
        int[] keys = {R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_5, R.id.key_6, R.id.key_7};
        for (int key : keys) {
            TextView keyView = findViewById(key);
            // The key's visible label is the bet number, so the label must be exactly the digit.
            keyView.setOnClickListener(v -> onDigitClick(keyView.getText().toString()));
            keyView.setOnLongClickListener(v -> {
                onDigitLongClick(keyView.getText().toString());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });
        }
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(26, this));
    }

    /** A digit key bets the entered points on its digit. */
    public void onDigitClick(String digit) {
        // The empty test comes first, so parseInt never sees empty text. The range is inclusive:
        // if the limits were 10 and 5000, both 10 and 5000 pass and 9 fails.
        if (FormHelper.isEmpty(amountInput) || FormHelper.parseInt(amountInput) < AppUtils.minAmount || FormHelper.parseInt(amountInput) > AppUtils.maxAmount) {
            amountInput.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
            return;
        }
        numbers.add(digit);
        amounts.add(amountInput.getText().toString());
        // "1".equals also copes with a null openAvailable, which gives CLOSE.
        bidTypes.add("1".equals(openAvailable) ? "OPEN" : "CLOSE");
        showBets();
    }

    /** A long press takes the digit's bets off the slip. */
    public void onDigitLongClick(String digit) {
        // Walks backwards so a removal doesn't shift entries still to be checked: with digits [3,
        // 5, 3] and digit 3, index 2 and then index 0 are removed, leaving [5].
        for (int i = numbers.size() - 1; i >= 0; i--) {
            if (numbers.get(i).equals(digit)) {
                numbers.remove(i);
                amounts.remove(i);
                bidTypes.remove(i);
            }
        }
        // Redraws even when nothing matched.
        showBets();
    }

    public void showBets() {
        // Refreshes the list, the submit bar and the counts, and stores the returned total.
        totalAmount = BetListAdapter.show(recyclerView, numbers, amounts, bidTypes, this, submitBar, countView, totalView);
    }

    /** After the server took the bets: an empty slip. */
    @Override
    public void onReset() {
        // All three lists are cleared together, so they stay aligned at size 0.
        numbers.clear();
        amounts.clear();
        bidTypes.clear();
        showBets();
    }

    @Override
    public void onSelected(int position) {
        // The position comes from the list adapter; the same index is dropped from all three
        // lists.
        numbers.remove(position);
        amounts.remove(position);
        bidTypes.remove(position);
        showBets();
    }

    public void reload() {
        // Runs on every resume, and the launcher's results go to CallbackHub with code 26.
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
}
