/*
 * Withdrawal screen: it shows the saved bank account and sends an amount for withdrawal. Bank
 * details come from bank_details on every resume, after the SessionLock check. submit posts the
 * session and amount to withdraw, reusing the progress dialog that onCreate opens. The result
 * launcher is handed to SessionLock, and its results go to ResultSubscriptionListener. The
 * response and error listeners receive this activity, whose public account, bank and amount views
 * they can reach.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import ana.kaar.R;

import app.click.ClickDispatcher2;
import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.ResultSubscriptionListener;
import app.ui.SessionLock;
import app.ui.SubmitResponseListener;
import app.ui.WithdrawBankDetailsErrorListener;
import app.ui.WithdrawResponseListener;
import app.ui.WithdrawSubmitErrorListener;
import app.util.FormHelper;

public class withdraw extends AppCompatActivity {

    public static int withdrawCode = 0;

    public ProgressDialogHelper progressDialog;
    public TextView accountNumber, bankName;
    public EditText amountInput;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Registered in onCreate, before the activity is started, as the result API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultSubscriptionListener(this));
        accountNumber = findViewById(R.id.account_number);
        bankName = findViewById(R.id.bank_name);
        amountInput = findViewById(R.id.amount);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));
        findViewById(R.id.passbook).setOnClickListener(new ClickDispatcher(28, this));
        findViewById(R.id.chat).setOnClickListener(new ClickDispatcher2(21, this));
        findViewById(R.id.bank_view).setOnClickListener(v -> startActivity(new Intent(this, WithdrawDetails.class)));
        findViewById(R.id.submit).setOnClickListener(v -> submit());

        progressDialog = new ProgressDialogHelper(this);
        // Shown on create, yet no request is sent here. The first bank_details request goes out
        // from onResume, which always follows onCreate.
        progressDialog.show();
    }

    /** Sends the amount; the server checks it against the balance and the minimum. */
    public void submit() {
        // Emptiness is the only local check; a filled field is sent as typed, and no request is
        // made when it is empty.
        if (FormHelper.isEmpty(amountInput)) {
            Toast.makeText(this, "Enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown again for each submit; SubmitResponseListener receives this same dialog directly.
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "withdraw",
                new SubmitResponseListener(this, progressDialog), new WithdrawSubmitErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                // Read when the body is built, so the amount sent is the field's text at send
                // time.
                FormHelper.putText(amountInput, params, "amount");
                return params;
            }
        };
        // Zero initial timeout with default retries and backoff, as on the starline screens.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void refresh() {
        // Unlike the other screens, SessionLock gets the result launcher itself instead of a
        // dialog-listener factory.
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        refresh();
        // Loaded on every return, so bank details saved through the bank link show.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.baseUrl + "bank_details",
                new WithdrawResponseListener(this), new WithdrawBankDetailsErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // A missing session key is sent as null.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
