/*
 * Bet entry screen that reads market, game, the list of valid numbers and the "open_av" flag from
 * the launching intent, and keeps entered bets in three parallel lists: numbers, amounts and
 * remarks. Two tabs select a session into selectedTab, while adding and submitting go through
 * shared click classes. onSelected removes one row from all three lists, then redraws through
 * BetListAdapter.show, which also returns the new total. Each resume rechecks the session lock,
 * and a RESULT_OK delivered to launcher repeats that check.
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
import app.click.ActionClickListener;
import app.click.ClickDispatcher2;
import app.ui.BetListAdapter;
import app.ui.FinishClickListener4;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class AllinOne extends AppCompatActivity implements IndexCallback, SubmitDialog.ActivityListener {

    public static int counter = 0;

    public EditText numberField, amountField;
    public ArrayList<String> validNumbers;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public int totalAmount;
    public TextView countView, totalView;
    public View submitBar;
    public RecyclerView recyclerView;
    public TextView firstTab, secondTab;
    public int selectedTab;
    public String market, game, gameName;
    public String joinedNumbers, typeString;
    public String openAvailable;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allin_one);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // gameName takes the market name, not the game extra.
        gameName = market;
        validNumbers = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        ((TextView) findViewById(R.id.title)).setText(market);
        numberField = findViewById(R.id.bet_number);
        amountField = findViewById(R.id.bet_amount);
        firstTab = findViewById(R.id.open_tab);
        secondTab = findViewById(R.id.close_tab);
        recyclerView = findViewById(R.id.bet_list);
        submitBar = findViewById(R.id.submit_bar);
        countView = findViewById(R.id.bid_count);
        totalView = findViewById(R.id.bid_total);
        findViewById(R.id.back).setOnClickListener(new FinishClickListener4(this));
        findViewById(R.id.add_bet).setOnClickListener(new ClickDispatcher2(1, this));
        // Selecting the first tab sets selectedTab to 0 and swaps the highlight: this tab gets
        // accent text on the round login background, and the other tab gets white text on gray.
        firstTab.setOnClickListener(v -> {
            selectedTab = 0;
            firstTab.setTextColor(getResources().getColor(R.color.accent));
            firstTab.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            secondTab.setTextColor(getResources().getColor(R.color.md_white_1000));
            secondTab.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        secondTab.setOnClickListener(new ActionClickListener(1, this));
        findViewById(R.id.submit_bets).setOnClickListener(new app.ui.ActionClickListener(this, 0));
        // Unless "open_av" is exactly "1", which includes a missing extra, the second tab is
        // selected by a simulated click, so its listener runs exactly as it would for a real tap.
        if (!"1".equals(openAvailable)) {
            secondTab.performClick();
        }
        // registerForActivityResult must be called before the activity reaches STARTED, so it is
        // done here in onCreate, ahead of the first onResume that uses launcher.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reload();
            }
        });
    }

    public void reload() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // LockApplication is told of each resume here and of each pause in onPause, and the
        // session is rechecked every time the screen returns.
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
        new CallbackHub(8, this).resetFields();
    }

    @Override
    public void onSelected(int position) {
        // All three lists drop the same index to stay aligned; remove throws if position is out of
        // range.
        numbers.remove(position);
        amounts.remove(position);
        remarks.remove(position);
        // The returned total replaces totalAmount, so the stored total matches the rows still
        // shown.
        totalAmount = BetListAdapter.show(recyclerView, numbers, amounts, remarks, this, submitBar, countView, totalView);
    }
}
