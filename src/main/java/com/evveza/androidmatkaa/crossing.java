/*
 * Places bets on digit pairs at a single amount. PairTextWatcher on the digits field and
 * BidAmountWatcher on the amount field both receive this activity, and pairs holds the list that
 * submit sends. submit requires a non-empty pairs, an amount inside AppUtils.minAmount to
 * maxAmount and a balance covering pairs × amount, and only then posts through BetSender.request.
 * Both onResume and a RESULT_OK from the launcher run SessionLock.check.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.ui.AppUtils;
import app.ui.BetSender;
import app.ui.BidAmountWatcher;
import app.ui.CrossingErrorListener;
import app.ui.CrossingResponseListener;
import app.ui.DismissDialogListener;
import app.ui.LockApplication;
import app.ui.PairTextWatcher;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Collections;

public class crossing extends AppCompatActivity {

    public String currentDigits = "";
    public ArrayList<String> pairs = new ArrayList<>();
    public RecyclerView pairsList;
    public EditText digitsView, amountInput;
    public TextView totalText;
    public ProgressDialogHelper progressDialog;
    public String market, game;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        ((TextView) findViewById(R.id.title)).setText(market + " Crossing");
        digitsView = findViewById(R.id.digits);
        amountInput = findViewById(R.id.amount);
        totalText = findViewById(R.id.total_amount);
        pairsList = findViewById(R.id.recyclerview);
        digitsView.addTextChangedListener(new PairTextWatcher(this));
        amountInput.addTextChangedListener(new BidAmountWatcher(this));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit).setOnClickListener(v -> submit());
        // The callback reads the launcher field when the result arrives, so passing launcher from
        // inside its own callback is fine.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                SessionLock.check(this, launcher);
            }
        });
    }

    // Every pair is one jodi bet of the typed amount; the reply goes to CrossingResponseListener.
    public void submit() {
        if (pairs.isEmpty()) {
            digitsView.setError("Enter valid number");
            return;
        }
        String amount = amountInput.getText().toString();
        // The empty check comes first, so parseInt never sees "". Both bounds are inclusive.
        // Non-digits, or a value beyond the int range, make parseInt throw.
        if (amount.isEmpty() || Integer.parseInt(amount) < AppUtils.minAmount || Integer.parseInt(amount) > AppUtils.maxAmount) {
            amountInput.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
            return;
        }
        // For example, 4 pairs at 50 each give a total of 200.
        int total = pairs.size() * Integer.parseInt(amount);
        if (!AppUtils.hasSufficientBalance(this, total)) {
            // The layout is inflated with no parent because it becomes the dialog's content.
            // setCancelable(false) leaves the close button's DismissDialogListener as the only way
            // out, and the transparent window shows the layout's own shape.
            View errorView = LayoutInflater.from(this).inflate(R.layout.msg_dialog_error, null);
            AlertDialog errorDialog = new AlertDialog.Builder(this).setView(errorView).setCancelable(false).create();
            errorView.findViewById(R.id.close).setOnClickListener(new DismissDialogListener(errorDialog, 0));
            errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            errorDialog.show();
            return;
        }
        // Each submit creates a new dialog and replaces the reference held in progressDialog.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        // For pairs ["12","34"] and amount "50", this sends "12,34", "50,50" and a type string of
        // "," (two empty entries joined), along with the total of 100.
        Volley.newRequestQueue(getApplicationContext()).add(BetSender.request(this, TextUtils.join(",", pairs),
                TextUtils.join(",", Collections.nCopies(pairs.size(), amount)),
                TextUtils.join(",", Collections.nCopies(pairs.size(), "")), total, market, game, "",
                new CrossingResponseListener(this), new CrossingErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        // The check runs on every return to this screen, after LockApplication has been told about
        // the resume.
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
