/*
 * Collects two-part bets from a first and a second number plus points, and keeps the slip as three
 * parallel lists that must stay aligned by index. Adding a bet is passed to ActionClickListener
 * with code 16. Removal comes back through onSelected, which drops one index from all three lists
 * and redraws through BetListAdapter.show. The value that call returns becomes totalAmount, which
 * the submit dialogs and the balance check read. The session check runs on every resume and again
 * whenever the launched screen returns RESULT_OK.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.retry.CallbackAdapter;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.BetConfirmAdapter;
import app.ui.BetListAdapter;
import app.ui.DialogActionListener;
import app.ui.DialogActionListener2;
import app.ui.DialogDismissListener;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class halfsangam extends AppCompatActivity implements IndexCallback, BetActions.ActivityListener {

    public EditText firstInput, secondInput, amountInput;
    /**
     * Comes from the "list" intent extra, so it is null when the caller did not put one.
     */
    public ArrayList<String> validNumbers;
    /**
     * Entry i of betNumbers, betAmounts and betTypes together make one bet, so every add or remove
     * has to touch all three at the same index.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    /**
     * Holds the value last returned by BetListAdapter.show, so it matches the slip only after a
     * redraw.
     */
    public int totalAmount;
    public TextView totalBidView, totalAmountView;
    public View bottomBar;
    public RecyclerView recyclerView;
    public String marketName, gameType, gameName;
    public String numbers;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        marketName = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        // Here the dialog title is the bare market name, while jodi_bulk appends " Jodi Bulk".
        gameName = marketName;
        validNumbers = getIntent().getStringArrayListExtra("list");
        ((TextView) findViewById(R.id.title)).setText(marketName);
        firstInput = findViewById(R.id.first_number);
        secondInput = findViewById(R.id.second_number);
        amountInput = findViewById(R.id.bet_amount);
        // type "1": open digit with close pana; else open pana with close digit
        boolean closePana = "1".equals(getIntent().getStringExtra("type"));
        firstInput.setHint(closePana ? "Open digit" : "Open pana");
        secondInput.setHint(closePana ? "Close pana" : "Close digit");
        recyclerView = findViewById(R.id.bet_list);
        bottomBar = findViewById(R.id.submit_bar);
        totalBidView = findViewById(R.id.bid_count);
        totalAmountView = findViewById(R.id.bid_total);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Receives this activity along with action code 16.
        findViewById(R.id.add_bet).setOnClickListener(new ActionClickListener(this, 16));
        findViewById(R.id.submit_bets).setOnClickListener(new SubmitClickListener());
        // Registered in onCreate because the activity result API requires registration before the
        // activity is started; an OK result runs the session check again.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
    }

    /**
     * Passes a factory that wraps each dialog in DialogActionListener2 with code 9; it is called
     * from onResume and after an OK result.
     */
    public void showSessionDialog() {
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 9));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with LockApplication.onAppPaused in onPause, as in the other screens that
        // override both.
        LockApplication.onAppResumed();
        showSessionDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }

    /**
     * An empty slip makes the click do nothing; otherwise the balance check against totalAmount
     * decides between the confirmation dialog and the error dialog.
     */
    public final class SubmitClickListener implements View.OnClickListener {
        /**
         * The enclosing activity, used as the Context for the dialogs and the balance lookups.
         */
        public final halfsangam outer = halfsangam.this;

        @Override
        public void onClick(View v) {
            // With no bets the click is dropped silently and no message is shown.
            if (betNumbers.size() > 0) {
                if (AppUtils.hasSufficientBalance(outer, totalAmount)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                    View dialogView = LayoutInflater.from(outer).inflate(R.layout.bet_confirm, null);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    TextView title = dialogView.findViewById(R.id.title);
                    RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                    TextView totalBid = dialogView.findViewById(R.id.total_bid);
                    TextView total = dialogView.findViewById(R.id.total_amount);
                    TextView cancel = dialogView.findViewById(R.id.cancel);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    TextView before = dialogView.findViewById(R.id.before_deduction);
                    TextView after = dialogView.findViewById(R.id.after_deduction);
                    // The pattern gives a two-digit day, a short month name in the device locale
                    // and a four-digit year.
                    String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                    title.setText(gameName + " - " + date);
                    totalBid.setText(String.valueOf(betNumbers.size()));
                    total.setText(String.valueOf(totalAmount));
                    before.setText(AppUtils.balanceBeforeDeduction(outer));
                    // Shows the balance with totalAmount taken off, next to the balance before the
                    // deduction.
                    after.setText(AppUtils.balanceAfterDeduction(outer, totalAmount));
                    recycler.setLayoutManager(new LinearLayoutManager(outer));
                    // Built from the same three lists, so it shows the slip exactly as it stands
                    // at the moment of submitting.
                    recycler.setAdapter(new BetConfirmAdapter(betNumbers, betAmounts, betTypes));
                    // Receives this listener rather than the activity, together with code 9 and
                    // the dialog.
                    submit.setOnClickListener(new DialogActionListener(this, 9, dialog));
                    cancel.setOnClickListener(new DialogDismissListener(dialog, 10));
                    // A transparent window background lets only the inflated layout's own shape
                    // show.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                    View dialogView = LayoutInflater.from(outer).inflate(R.layout.msg_dialog_error, null);
                    builder.setView(dialogView);
                    // Not cancelable, so neither back nor a tap outside closes it; only the close
                    // view does.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialogView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog, 10));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onClear() {
        // Handled by CallbackAdapter with code 26.
        new CallbackAdapter(26, this).onClear();
    }

    @Override
    public void onSelected(int position) {
        // The position has to come from the list adapter and be in range, or remove throws
        // IndexOutOfBoundsException; removing it from all three lists keeps them aligned.
        betNumbers.remove(position);
        betAmounts.remove(position);
        betTypes.remove(position);
        // Replacing totalAmount with the returned value keeps the total and the balance check in
        // step with the shortened slip.
        totalAmount = BetListAdapter.show(recyclerView, betNumbers, betAmounts, betTypes, this, bottomBar, totalBidView, totalAmountView);
    }
}
