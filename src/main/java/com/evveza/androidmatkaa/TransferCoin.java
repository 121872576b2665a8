/*
 * Form that sends a coin transfer. submit checks that mobile, amount and password are all filled,
 * shows the progress dialog and queues a TransferCoinRequest to the transfer_coins endpoint. The
 * request and its response and error listeners are built with this activity, so they can reach the
 * input fields and progressDialog through it. That dialog is made once in onCreate, so it must
 * exist before submit runs. On resume the screen reports to LockApplication and runs
 * SessionLock.check.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;
import app.ui.TransferCoinRequest;
import app.ui.TransferCoinResponseListener;
import app.ui.TransferErrorListener;
import app.util.FormHelper;

public class TransferCoin extends AppCompatActivity {

    public EditText amountInput, mobileInput, passwordInput;
    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_coin);
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(17, this));
        amountInput = findViewById(R.id.amount);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        // One dialog is created here and shown again by every submit.
        progressDialog = new ProgressDialogHelper(this);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    /** The server moves the amount from this user's wallet to the typed mobile's wallet. */
    public void submit() {
        // Only emptiness is checked here; no number format or range test is made on amount or
        // mobile.
        if (FormHelper.isEmpty(mobileInput) || FormHelper.isEmpty(amountInput) || FormHelper.isEmpty(passwordInput)) {
            Toast.makeText(this, "Fill all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        TransferCoinRequest request = new TransferCoinRequest(this, AppUtils.baseUrl + "transfer_coins",
                new TransferCoinResponseListener(this), new TransferErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void refresh() {
        // Each dialog passed to the lambda gets a DialogActionListener with index 7 and this
        // activity.
        SessionLock.check(this, dialog -> new DialogActionListener(this, 7, dialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
