/*
 * Shows a ledger list. onCreate shows a progress dialog and queues one LedgerRequest to the
 * "ledger" endpoint. The response goes to WalletLedgerResponseListener with code 22 and the error
 * to CallbackHub with code 22. Each resume calls reload, which runs the session check with the
 * launcher, and the launcher's results go to DispatchCallback with code 22.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.callbacks.CallbackHub;
import app.click.ClickDispatcher;
import app.retry.WalletLedgerResponseListener;
import app.ui.AppUtils;
import app.ui.LedgerRequest;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

public class ledger extends AppCompatActivity {

    public static int counter = 0;

    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> launcher;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledger);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(22, this));
        recyclerView = findViewById(R.id.recycler);
        // Back goes through ClickDispatcher with code 8.
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));

        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        // No setRetryPolicy call, so the request keeps Volley's default policy, and the queue is
        // built on the activity context rather than the application context.
        Volley.newRequestQueue(this).add(new LedgerRequest(this, AppUtils.baseUrl + "ledger",
                new WalletLedgerResponseListener(22, this), new CallbackHub(22, this)));
    }

    /**
     * Passes the launcher to SessionLock.check; it is called on every resume.
     */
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
