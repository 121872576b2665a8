/*
 * Collects pana bets for one market from an on-screen keypad. Digit keys 0, 2, 3, 4, 7, 8 and 9
 * type into the number field through selectOption, while keys 1, 5 and 6, add, back and the close
 * tab go to PannaBulkClickListener or SinglePannaClickListener with their codes. The open tab sets
 * selectedSession to 0 and swaps the two tabs' colours and backgrounds. Three parallel lists hold
 * the number, amount and session of each bet; onSelected removes one index from all three, and
 * submit sends the comma-joined lists only from BetSlipConfirm's confirm action.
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
import app.ui.BetListAdapter;
import app.ui.BetSender;
import app.ui.BetSlipConfirm;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.PannaBulkClickListener;
import app.ui.SessionLock;
import app.ui.SinglePannaClickListener;

import java.util.ArrayList;

public class single_panna_bulk extends AppCompatActivity implements IndexCallback, BetResetNotifier.Listener {

    public static int defaultCode = 0;

    public EditText numberInput, amountInput;
    public ArrayList<String> validNumbers;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();
    public int totalAmount;
    public TextView countText, totalText;
    public View submitLayout;
    public RecyclerView betList;
    public TextView firstButton, secondButton;
    public int selectedSession;
    public String gameType;
    public String market, gameName, openAvailable;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_panna_bulk);
        market = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        // The title and the name shown on the bet slip are the market alone, without the game.
        gameName = market;
        validNumbers = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        ((TextView) findViewById(R.id.title)).setText(market);
        numberInput = findViewById(R.id.bet_number);
        amountInput = findViewById(R.id.bet_amount);
        firstButton = findViewById(R.id.open_tab);
        secondButton = findViewById(R.id.close_tab);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_bar);
        countText = findViewById(R.id.bid_count);
        totalText = findViewById(R.id.bid_total);
        findViewById(R.id.back).setOnClickListener(new SinglePannaClickListener(this, 1));
        findViewById(R.id.add_bet).setOnClickListener(new PannaBulkClickListener(this, 0));
        findViewById(R.id.key_1).setOnClickListener(new PannaBulkClickListener(this, 1));
        findViewById(R.id.key_6).setOnClickListener(new PannaBulkClickListener(this, 2));
        findViewById(R.id.key_5).setOnClickListener(new SinglePannaClickListener(this, 2));
        // These seven keys share one handler; the other three digits have their own listeners
        // above.
        int[] keys = {R.id.key_0, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_7, R.id.key_8, R.id.key_9};
        for (int key : keys) {
            TextView keyView = findViewById(key);
            // keyView is a fresh local on each pass, so each lambda reads the text of its own key.
            keyView.setOnClickListener(v -> selectOption(keyView.getText().toString()));
        }
        firstButton.setOnClickListener(v -> {
            // Session 0 is the open tab; the styling marks it selected and the close tab
            // unselected.
            selectedSession = 0;
            firstButton.setTextColor(getResources().getColor(R.color.accent));
            firstButton.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            secondButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            secondButton.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        secondButton.setOnClickListener(new SinglePannaClickListener(this, 0));
        findViewById(R.id.submit_bets).setOnClickListener(v -> BetSlipConfirm.show(this, gameName, numbers, amounts, sessions, totalAmount,
                () -> BetSender.sendBets(this, TextUtils.join(",", numbers), TextUtils.join(",", amounts), gameType,
                        TextUtils.join(",", sessions), market, "")));
        // Any value other than "1", including a missing extra, starts the screen on the close tab
        // by running its listener at once.
        if (!"1".equals(openAvailable)) {
            secondButton.performClick();
        }
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reload();
            }
        });
    }

    /** A digit key types its digit into the pana field. */
    public void selectOption(String digit) {
        // Caps the field at three characters: with "12" typed, a press of 3 gives "123" and any
        // further press is ignored.
        if (numberInput.length() < 3) {
            numberInput.append(digit);
        }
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
    public void onReset() {
        new DispatchCallback(24, this).onReset();
    }

    @Override
    public void onSelected(int position) {
        // The three lists share indices, so the same position is removed from each; the redraw
        // returns the new total for the slip.
        numbers.remove(position);
        amounts.remove(position);
        sessions.remove(position);
        totalAmount = BetListAdapter.show(betList, numbers, amounts, sessions, this, submitLayout, countText, totalText);
    }
}
