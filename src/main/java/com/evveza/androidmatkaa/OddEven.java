/*
 * Bet slip for an odd/even game on one market. The slip is three parallel lists, with the number,
 * amount and session type of a bet at the same index; each row removal trims all three and redraws
 * through BetListAdapter.show, which returns the new total. The open and close tabs set
 * selectedSession, and if the "open_av" extra is not "1" the close tab is chosen at start. Every
 * resume and every RESULT_OK from the launcher runs SessionLock.check with that launcher.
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
import app.ui.BetClickListener2;
import app.ui.BetListAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class OddEven extends AppCompatActivity implements IndexCallback, SubmitDialog.ActivityListener {

    public static int counter = 0;

    public EditText amountInput;
    public CompoundButton oddButton;
    /**
     * numbers, amounts and sessionTypes must stay the same length, since onSelected removes one
     * index from each.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessionTypes = new ArrayList<>();
    /**
     * Taken from BetListAdapter.show's return value; nothing here sums it.
     */
    public int totalAmount;
    public TextView countView, totalView;
    public View betListLayout;
    public RecyclerView recyclerView;
    public TextView firstTab, secondTab;
    /**
     * 0 for open and 1 for close, as set by the tab listeners.
     */
    public int selectedSession;
    public String market, game, gameName;
    public String joinedNumbers, joinedSessionTypes;
    public String openAvailable;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odd_even);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // Holds the market name, the same text shown as the title.
        gameName = market;
        openAvailable = getIntent().getStringExtra("open_av");
        ((TextView) findViewById(R.id.title)).setText(market);
        amountInput = findViewById(R.id.bet_amount);
        oddButton = findViewById(R.id.odd);
        firstTab = findViewById(R.id.open_tab);
        secondTab = findViewById(R.id.close_tab);
        recyclerView = findViewById(R.id.bet_list);
        betListLayout = findViewById(R.id.submit_bar);
        countView = findViewById(R.id.bid_count);
        totalView = findViewById(R.id.bid_total);
        findViewById(R.id.back).setOnClickListener(new app.ui.ActionClickListener(this, 8));
        findViewById(R.id.add_bet).setOnClickListener(new BetClickListener2(this, 1));
        findViewById(R.id.submit_bets).setOnClickListener(new BetClickListener2(this, 0));
        // One listener object serves the open tab; the lambda sets the session first, then hands
        // the click to it.
        ActionClickListener openTabStyle = new ActionClickListener(4, this);
        firstTab.setOnClickListener(v -> {
            selectedSession = 0;
            openTabStyle.onClick(v);
        });
        secondTab.setOnClickListener(v -> {
            selectedSession = 1;
            // The close tab takes the highlighted style and the open tab the grey one.
            secondTab.setTextColor(getResources().getColor(R.color.accent));
            secondTab.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            firstTab.setTextColor(getResources().getColor(R.color.md_white_1000));
            firstTab.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        // A missing extra also counts as not "1": with "0" or no extra, the screen starts with
        // selectedSession set to 1.
        if (!"1".equals(openAvailable)) {
            // performClick runs the close-tab lambda above, setting the session and styling both
            // tabs.
            secondTab.performClick();
        }
        // Only RESULT_OK leads to another session check; other results are ignored.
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
        // Builds a new CallbackHub with code 13 and this activity on each call and delegates to
        // it.
        new CallbackHub(13, this).resetFields();
    }

    @Override
    public void onSelected(int position) {
        // position must be a valid index in all three lists, or ArrayList.remove throws
        // IndexOutOfBoundsException; with 3 rows, removing position 1 leaves the old rows 0 and 2
        // at indices 0 and 1.
        numbers.remove(position);
        amounts.remove(position);
        sessionTypes.remove(position);
        totalAmount = BetListAdapter.show(recyclerView, numbers, amounts, sessionTypes, this, betListLayout, countView, totalView);
    }
}
