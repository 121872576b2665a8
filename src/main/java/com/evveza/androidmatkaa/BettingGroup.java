/*
 * Bet screen for groups of numbers chosen by a final digit; the launching intent supplies market,
 * game, the full number list and the "open_av" flag. Tapping a digit key fills numbers with the
 * panaList entries whose digit sum ends in that digit and shows them through BetAdapter with the
 * shared amounts map. That map keeps entries across digit changes. onAmountChanged totals every
 * stored amount and shows the submit bar only when the total is above zero. confirmBets gathers
 * every non-zero entry and hands BetSlipConfirm a callback that sends them through BetSender. Each
 * resume rechecks the session lock.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.ui.BetAdapter;
import app.ui.BetSender;
import app.ui.BetSlipConfirm;
import app.ui.BettingGroupNineListener;
import app.ui.BettingGroupSevenListener;
import app.ui.BettingGroupThreeListener;
import app.ui.BettingGroupTwoListener;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;
import app.util.FormHelper;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class BettingGroup extends AppCompatActivity implements IndexCallback, SubmitDialog.ActivityListener {

    public TextView digitButton0, digitButton1, digitButton2, digitButton3, digitButton4,
            digitButton5, digitButton6, digitButton7, digitButton8, digitButton9;
    public ArrayList<String> numbers = new ArrayList<>();
    /**
     * Points per number, stored as strings and kept across digit switches. Every number gets "0"
     * when first listed, and all values must parse as int for onAmountChanged.
     */
    public HashMap<String, String> amounts = new HashMap<>();
    public BetAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public int totalPoints;
    public TextView totalView;
    public View submitBar;
    public RecyclerView recyclerView;
    public ArrayList<String> panaList;
    public String market, game, gameName, openAvailable;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting_group);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        gameName = market;
        panaList = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        ((TextView) findViewById(R.id.title)).setText(market);
        digitButton0 = findViewById(R.id.key_0);
        digitButton1 = findViewById(R.id.key_1);
        digitButton2 = findViewById(R.id.key_2);
        digitButton3 = findViewById(R.id.key_3);
        digitButton4 = findViewById(R.id.key_4);
        digitButton5 = findViewById(R.id.key_5);
        digitButton6 = findViewById(R.id.key_6);
        digitButton7 = findViewById(R.id.key_7);
        digitButton8 = findViewById(R.id.key_8);
        digitButton9 = findViewById(R.id.key_9);
        recyclerView = findViewById(R.id.bet_list);
        submitBar = findViewById(R.id.submit_bar);
        totalView = findViewById(R.id.bid_total);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // selectDigit later replaces this adapter with a new one over the same lists.
        recyclerView.setAdapter(adapter = new BetAdapter(numbers, amounts, this));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Keys 2, 3, 7 and 9 get their own listener classes, and the other six share the inline
        // handler below.
        digitButton2.setOnClickListener(new BettingGroupTwoListener(this));
        digitButton3.setOnClickListener(new BettingGroupThreeListener(this));
        digitButton7.setOnClickListener(new BettingGroupSevenListener(this));
        digitButton9.setOnClickListener(new BettingGroupNineListener(this));
        TextView[] others = {digitButton0, digitButton1, digitButton4, digitButton5, digitButton6, digitButton8};
        for (TextView key : others) {
            // Each handler captures its own key. The tapped key gets the login-button background
            // and button text colour, and every other key, 2, 3, 7 and 9 included, is reset to the
            // faded look.
            key.setOnClickListener(v -> {
                selectDigit(key.getText().toString());
                TextView[] all = {digitButton0, digitButton1, digitButton2, digitButton3, digitButton4,
                        digitButton5, digitButton6, digitButton7, digitButton8, digitButton9};
                for (TextView other : all) {
                    FormHelper.setBackground(this, other == key ? R.drawable.login_button : R.drawable.edittext_low_fade, other);
                    ViewHelper.setTextColor(this, other == key ? R.color.button_text : R.color.font, other);
                }
            });
        }
        findViewById(R.id.submit_bets).setOnClickListener(v -> confirmBets());
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reload();
            }
        });
    }

    /** Lists the digit's group: the numbers whose digit sum ends in it, each with its points. */
    public void selectDigit(String digit) {
        numbers.clear();
        for (String number : panaList) {
            int sum = 0;
            // Sums each character's numeric value: "127" sums to 10, and 10 % 10 is 0, so it lists
            // under digit 0; "139" sums to 13 and lists under 3.
            for (char c : number.toCharArray()) {
                sum += c - '0';
            }
            // The match compares strings, so only a single-character digit from "0" to "9" can
            // match anything.
            if (String.valueOf(sum % 10).equals(digit)) {
                numbers.add(number);
                // Only new numbers get "0", so points entered earlier survive switching to another
                // digit and back.
                if (!amounts.containsKey(number)) {
                    amounts.put(number, "0");
                }
            }
        }
        // numbers was rewritten in place, so a fresh adapter over it is installed.
        adapter = new BetAdapter(numbers, amounts, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /** Every number given points, over all digits picked, goes to the confirm step. */
    public void confirmBets() {
        ArrayList<String> betNumbers = new ArrayList<>();
        ArrayList<String> betAmounts = new ArrayList<>();
        ArrayList<String> betTypes = new ArrayList<>();
        // Walks panaList rather than numbers, so bets from every digit group are collected, in
        // panaList order. Numbers never listed have no entry and are skipped.
        for (String number : panaList) {
            String amount = amounts.get(number);
            if (amount != null && !amount.equals("0")) {
                betNumbers.add(number);
                betAmounts.add(amount);
                // Every bet gets the same session type: "OPEN" when "open_av" was "1", otherwise
                // "CLOSE".
                betTypes.add("1".equals(openAvailable) ? "OPEN" : "CLOSE");
            }
        }
        // The callback joins the three lists with commas, so numbers ["127","136"] and amounts
        // ["10","5"] are sent as "127,136" and "10,5", with an empty string as the last argument.
        // totalPoints is whatever onAmountChanged last computed.
        BetSlipConfirm.show(this, gameName, betNumbers, betAmounts, betTypes, totalPoints,
                () -> BetSender.sendBets(this, TextUtils.join(",", betNumbers), TextUtils.join(",", betAmounts), game,
                        TextUtils.join(",", betTypes), market, ""));
    }

    public void onAmountChanged(int position) {
        // The total is recomputed from scratch over every stored amount, not just the listed ones,
        // so it covers all digit groups; position is not used. Example:
        // {"127":"10","136":"5","145":"0"} gives 15, and the submit bar shows.
        totalPoints = 0;
        for (String amount : amounts.values()) {
            // Integer.parseInt throws NumberFormatException on empty or non-numeric text, so every
            // stored value must be a whole number.
            totalPoints += Integer.parseInt(amount);
        }
        totalView.setText(String.valueOf(totalPoints));
        submitBar.setVisibility(totalPoints > 0 ? View.VISIBLE : View.GONE);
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
        new CallbackHub(9, this).resetFields();
    }

    @Override
    public void onSelected(int position) {
        // Index callbacks are treated as amount changes, which recount the total.
        onAmountChanged(position);
    }
}
