/*
 * Wallet screen with a balance, a list, and buttons for adding money, transactions, withdraw and
 * game history, each handed to a listener class built with this activity. The progress dialog is
 * shown once in onCreate. The wallet request is sent on every resume, with
 * WalletLedgerResponseListener for success and CallbackHub for failure; both can reach balance,
 * recyclerView and progressDialog through the public fields. Because the request goes out from
 * onResume, onCreate has to create progressDialog and find the views first.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.retry.WalletLedgerResponseListener;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;
import app.ui.WalletClickListener;
import app.ui.WalletRequest;

import com.android.volley.toolbox.Volley;

public class Wallet extends AppCompatActivity {

    public static int defaultCode = 0;
    public static int counter = 0;

    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> launcher;
    public TextView balance;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(20, this));
        balance = findViewById(R.id.balance);
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));
        // Add money and transactions share WalletClickListener, told apart by index 0 and 1.
        findViewById(R.id.add_money).setOnClickListener(new WalletClickListener(this, 0));
        findViewById(R.id.transactions).setOnClickListener(new WalletClickListener(this, 1));
        findViewById(R.id.withdraw).setOnClickListener(new ActionClickListener(this, 10));
        findViewById(R.id.game_history).setOnClickListener(new ClickDispatcher(17, this));

        progressDialog = new ProgressDialogHelper(this);
        // Shown only here, while the first request is sent from onResume; later resumes send the
        // request without showing it again.
        progressDialog.show();
    }

    public void refresh() {
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        refresh();
        // Loaded on every return, so the balance is the server's after a deposit or withdraw.
        Volley.newRequestQueue(this).add(new WalletRequest(this, AppUtils.baseUrl + "wallet",
                new WalletLedgerResponseListener(19, this), new CallbackHub(19, this)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
