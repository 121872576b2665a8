/*
 * Bet slip for the red bracket game of one market, titled with the market name plus " Red
 * Bracket". Bets are held as three parallel lists (number, amount, type) and drawn by
 * BetListAdapter.show, which also returns the total; removing a row and onReset both redraw
 * through showBets. Add, second option, submit and back use listener objects keyed by integer
 * codes, launcher results go to CallbackHub with code 14, and each resume runs SessionLock.check
 * with that launcher.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.click.ActionClickListener;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.ui.CloseClickListener;
import app.ui.BetListAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class RedBracket extends AppCompatActivity implements IndexCallback, BetResetNotifier.Listener {

    /**
     * Both static counters start at 0 and are not changed in this class.
     */
    public static int counter = 0;
    public static int defaultCode = 0;

    public EditText amountInput;
    public CompoundButton bracketSwitch;
    /**
     * numbers, amounts and types must stay the same length; each removal and clear touches all
     * three together.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    /**
     * Set only from BetListAdapter.show's return value, so it follows the lists after each redraw.
     */
    public int totalAmount;
    public TextView totalBidsText, totalAmountText;
    public View submitLayout;
    public RecyclerView recyclerView;
    public TextView firstOption, secondOption;
    public String title, market, game;
    public String numbersText, remarksText;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bracket);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        title = market + " Red Bracket";
        ((TextView) findViewById(R.id.title)).setText(title);
        amountInput = findViewById(R.id.amount);
        bracketSwitch = findViewById(R.id.bracket_switch);
        firstOption = findViewById(R.id.first_option);
        secondOption = findViewById(R.id.second_option);
        recyclerView = findViewById(R.id.recyclerview);
        submitLayout = findViewById(R.id.bids_container);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        findViewById(R.id.back).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(6, this));
        // Only restyles the options, first highlighted and second grey; no selection state is
        // stored here.
        firstOption.setOnClickListener(v -> {
            firstOption.setTextColor(getResources().getColor(R.color.accent));
            firstOption.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            secondOption.setTextColor(getResources().getColor(R.color.md_white_1000));
            secondOption.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        secondOption.setOnClickListener(new ClickDispatcher(11, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(8, this));
        // Registered in onCreate, before the activity is started, as AndroidX requires; reload
        // depends on it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(14, this));
    }

    // No reset hook serves this screen: the slip is cleared as the others do.
    @Override
    public void onReset() {
        // After all three lists are emptied, the redraw also sets totalAmount from the empty slip.
        numbers.clear();
        amounts.clear();
        types.clear();
        showBets();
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
    public void onSelected(int position) {
        // position must index all three lists; removing 0 from a two-row slip moves the old second
        // row to 0, and showBets redraws and totals again.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        showBets();
    }

    private void showBets() {
        // Rebinds the list, submit bar, count and total views from the current lists and keeps the
        // total the call returns.
        totalAmount = BetListAdapter.show(recyclerView, numbers, amounts, types, this, submitLayout, totalBidsText, totalAmountText);
    }
}
