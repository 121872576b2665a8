/*
 * Collects amounts for a fixed list of numbers in one market and game. onCreate reads market,
 * game, open_av and the number list from the intent, binds the views and calls onClear, which
 * delegates to a CallbackAdapter. numbers and amounts are parallel by index. confirm turns every
 * pair with a non-"0" amount into a slip line and passes BetSlipConfirm a callback that sends the
 * joined lists through BetSender.sendBets. onResume notifies LockApplication and then runs the
 * session check with the launcher.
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
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.retry.CallbackAdapter;
import app.ui.BetSender;
import app.ui.BetSlipConfirm;
import app.ui.BettingAdapter;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class betting extends AppCompatActivity implements BetActions.ActivityListener {

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public BettingAdapter bettingAdapter;
    public RecyclerView numberGrid;
    public int totalPoints;
    public TextView totalPointsText;
    public View submitLayout;
    public ActivityResultLauncher<Intent> launcher;
    public String market, game, openAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        openAvailable = getIntent().getStringExtra("open_av");
        ((TextView) findViewById(R.id.title)).setText(market + " " + game);
        // The caller must supply the list extra, since addAll on the null returned for a missing
        // extra throws.
        numbers.addAll(getIntent().getStringArrayListExtra("list"));
        numberGrid = findViewById(R.id.recyclerview);
        totalPointsText = findViewById(R.id.total_amount);
        submitLayout = findViewById(R.id.bids_container);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit).setOnClickListener(v -> confirm());
        // onClear runs before the launcher is registered, and neither step depends on the other.
        onClear();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(16, this));
    }

    // The numbers given an amount make the slip; the confirm step is the other bet screens'.
    public void confirm() {
        // Positions in numbers are used to index amounts, so amounts must hold at least as many
        // entries as numbers.
        ArrayList<String> betNumbers = new ArrayList<>();
        ArrayList<String> betAmounts = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        for (int i = 0; i < numbers.size(); i++) {
            // With numbers [1,2,3] and amounts ["0","10","20"], the slip holds numbers [2,3] and
            // amounts [10,20]. The test is a string comparison, so an amount of "00" is kept.
            if (!amounts.get(i).equals("0")) {
                betNumbers.add(numbers.get(i));
                betAmounts.add(amounts.get(i));
                // A jodi game gets an empty type. Otherwise the type is OPEN when open_av is "1"
                // and CLOSE in every other case, including a missing extra. A null game throws
                // here.
                types.add(game.equals("jodi") ? "" : "1".equals(openAvailable) ? "OPEN" : "CLOSE");
            }
        }
        // totalPoints is passed as it stands; this method never recomputes it. On confirmation the
        // lists go out comma-joined, for example "2,3", "10,20" and "OPEN,OPEN", with "" as the
        // last argument.
        BetSlipConfirm.show(this, market + " " + game, betNumbers, betAmounts, types, totalPoints, () -> BetSender.sendBets(this,
                TextUtils.join(",", betNumbers), TextUtils.join(",", betAmounts), game, TextUtils.join(",", types), market, ""));
    }

    @Override
    public void onClear() {
        // A fresh CallbackAdapter with code 22 is built on every call.
        new CallbackAdapter(22, this).onClear();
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
}
