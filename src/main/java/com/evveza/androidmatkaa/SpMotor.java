/*
 * Bet screen for one market and game. It holds a slip of parallel numbers, amounts and types lists
 * and an open/close session choice. At start the open tab is clicked if open_av is "1", otherwise
 * the close tab, which sets session to 1 and marks itself active. Adding and submitting bets go to
 * listener classes built with this activity, so the public fields, among them digitsInput,
 * panaList and session, are the state they share. onSelected drops one bet and redraws; onReset
 * empties the slip. On resume SessionLock.check runs with the launcher.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.click.ActionClickListener;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.ui.BetListAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class SpMotor extends AppCompatActivity implements IndexCallback, BetResetNotifier.Listener {

    public static int counter = 0;
    public static int defaultCode = 0;

    public EditText amountInput, digitsInput;
    public String uniqueDigits;
    public ArrayList<String> panaList;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public int totalAmount;
    public TextView totalBidsText, totalAmountText;
    public View bidsLayout;
    public RecyclerView recyclerView;
    public TextView openTab, closeTab, submitButton;
    /**
     * Set to 1 by the close tab; the value for open is set in the open tab's listener.
     */
    public int session;
    public String openAvailable;
    public String title;
    public String numbersText, remarksText;
    public String market, game, timing;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_motor);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        timing = getIntent().getStringExtra("timing");
        title = market;
        panaList = getIntent().getStringArrayListExtra("list");
        // Starline launches send no open_av
        openAvailable = getIntent().hasExtra("open_av") ? getIntent().getStringExtra("open_av") : "";
        ((TextView) findViewById(R.id.title)).setText(market);
        digitsInput = findViewById(R.id.digits);
        amountInput = findViewById(R.id.bet_amount);
        openTab = findViewById(R.id.open_tab);
        closeTab = findViewById(R.id.close_tab);
        recyclerView = findViewById(R.id.bet_list);
        bidsLayout = findViewById(R.id.submit_bar);
        totalBidsText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.bid_total);
        submitButton = findViewById(R.id.submit_bets);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.add_bet).setOnClickListener(new ActionClickListener(9, this));
        openTab.setOnClickListener(new ClickDispatcher(15, this));
        // Choosing close sets session 1, swaps the tab colors so close looks active, and restyles
        // the submit button.
        closeTab.setOnClickListener(v -> {
            session = 1;
            closeTab.setTextColor(getResources().getColor(R.color.md_white_1000));
            closeTab.setBackgroundColor(getResources().getColor(R.color.primary));
            openTab.setTextColor(getResources().getColor(R.color.font));
            openTab.setBackgroundColor(getResources().getColor(R.color.gray));
            // The submit button's label and color are set along with the tab, so after choosing
            // close it always reads "Submit" on the primary color.
            submitButton.setText("Submit");
            submitButton.setBackgroundColor(getResources().getColor(R.color.primary));
        });
        submitButton.setOnClickListener(new ClickDispatcher2(10, this));
        // The tab listeners are attached first, because performClick only runs a listener that is
        // already set. This makes the starting session go through the same code as a tap. A
        // missing open_av, read as "", selects close.
        if ("1".equals(openAvailable)) {
            openTab.performClick();
        } else {
            closeTab.performClick();
        }
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(16, this));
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

    /** After the server took the bets: an empty slip. */
    @Override
    public void onReset() {
        numbers.clear();
        amounts.clear();
        types.clear();
        // A new layout manager and adapter over the now-empty lists replace the old ones, so the
        // list shows nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetListAdapter(numbers, amounts, types, this));
        // The totals bar is hidden and both counters zeroed directly, without going through
        // BetListAdapter.show.
        bidsLayout.setVisibility(View.GONE);
        totalBidsText.setText("0");
        totalAmount = 0;
        totalAmountText.setText("0");
    }

    @Override
    public void onSelected(int position) {
        // The same index is removed from all three lists so they stay aligned, then the list and
        // totals are redrawn.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        totalAmount = BetListAdapter.show(recyclerView, numbers, amounts, types, this, bidsLayout, totalBidsText, totalAmountText);
    }
}
