/*
 * Collects bets for one market and game before sending them. Add, the open and close tabs and back
 * are wired to dispatcher listeners, while three parallel lists hold each bet's number, amount and
 * session at the same index. onSelected drops one index from all three lists and redraws the list,
 * whose adapter returns the new total. Submit opens BetSlipConfirm, and only its confirm action
 * sends the joined lists through BetSender. Session checks run on resume and after a launched
 * activity returns RESULT_OK.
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

import app.callback.DispatchCallback;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.ui.ActionClickListener;
import app.ui.BetListAdapter;
import app.ui.BetSender;
import app.ui.BetSlipConfirm;
import app.ui.FinishClickListener2;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class single_bet extends AppCompatActivity implements IndexCallback, BetResetNotifier.Listener {

    public static int defaultCode = 0;

    public EditText numberField, amountField;
    /**
     * Numbers this screen accepts, from the "list" extra; null when the extra is absent.
     */
    public ArrayList<String> validNumbers;
    /**
     * numbers, amounts and sessions must stay the same length, so every removal has to touch all
     * three at one index.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();
    public int total;
    public TextView bidCountText, totalText;
    public View bidsLayout;
    public RecyclerView betList;
    public TextView openTab, closeTab;
    public int session;
    public String marketType;
    public String game, market, gameName;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bet);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        // Compared with "1" below; null when the extra is missing.
        marketType = getIntent().getStringExtra("open_av");
        gameName = market + " " + game;
        ((TextView) findViewById(R.id.title)).setText(gameName);
        numberField = findViewById(R.id.number);
        amountField = findViewById(R.id.amount);
        openTab = findViewById(R.id.open_tab);
        closeTab = findViewById(R.id.close_tab);
        betList = findViewById(R.id.recyclerview);
        bidsLayout = findViewById(R.id.bids_container);
        bidCountText = findViewById(R.id.total_bid);
        totalText = findViewById(R.id.total_amount);
        findViewById(R.id.back).setOnClickListener(new FinishClickListener2(this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(25, this));
        openTab.setOnClickListener(new ClickDispatcher2(19, this));
        closeTab.setOnClickListener(new ActionClickListener(this, 21));
        findViewById(R.id.submit).setOnClickListener(v -> confirm());
        // The close session is the only one left once the open one has ended.
        if (!"1".equals(marketType)) {
            // performClick runs the close tab's listener at once, before the launcher below is
            // registered.
            closeTab.performClick();
        }
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                SessionLock.check(this, launcher);
            }
        });
    }

    // The confirm step of the bet flow (balance check, bet_confirm), as the other typed bet screens.
    public void confirm() {
        // Lists are joined with commas, so numbers ["1","5"] and amounts ["10","20"] are sent as
        // "1,5" and "10,20"; the last argument is an empty string.
        BetSlipConfirm.show(this, gameName, numbers, amounts, sessions, total, () -> BetSender.sendBets(this,
                TextUtils.join(",", numbers), TextUtils.join(",", amounts), game, TextUtils.join(",", sessions), market, ""));
    }

    @Override
    public void onReset() {
        new DispatchCallback(25, this).onReset();
    }

    @Override
    public void onSelected(int position) {
        // Removing the same index from all three lists keeps them aligned: removing position 1
        // from three bets leaves bets 0 and 2 at positions 0 and 1.
        numbers.remove(position);
        amounts.remove(position);
        sessions.remove(position);
        // The redraw hands back the new total, which confirm passes to the slip.
        total = BetListAdapter.show(betList, numbers, amounts, sessions, this, bidsLayout, bidCountText, totalText);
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
