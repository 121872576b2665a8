/*
 * Handles adding money. onCreate binds the amount field, wires the submit, quick-amount, video and
 * manual-deposit buttons, registers the launcher and calls loadOffers. A tapped offer comes back
 * through onOfferSelected, which fills the amount field. When an activity started with
 * paymentRequestCode returns, onActivityResult sends its transaction fields to deposit. A reply
 * containing paid opens TransactionUpdate with success or fail and closes this screen. onResume
 * notifies LockApplication and then reruns the session check.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.DispatchCallback;
import app.click.ClickDispatcher;

import app.retry.CallbackAdapter;
import app.ui.AmountFillListener;
import app.ui.AppUtils;
import app.ui.DepositClickListener;
import app.ui.DepositRequest;
import app.ui.LockApplication;
import app.ui.OfferSelectListener;
import app.ui.PaymentResponseListener;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

public class deposit_money extends AppCompatActivity implements OfferSelectListener {

    public static SecureRandom random = new SecureRandom();

    public EditText amountInput;
    public ProgressDialogHelper progressDialog;
    public String gatewayCode;
    public RecyclerView offersRecycler;
    /**
     * This class only reads paymentRequestCode, so while it holds its default of 0, results
     * returned with request code 0 are the ones handled.
     */
    public int paymentRequestCode;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_money);
        amountInput = findViewById(R.id.amount);
        offersRecycler = findViewById(R.id.recyclerview);
        findViewById(R.id.submit).setOnClickListener(new DepositClickListener(this));
        // Each quick button hands AmountFillListener a fixed amount string.
        findViewById(R.id.amount_500).setOnClickListener(new AmountFillListener(this, "500"));
        findViewById(R.id.amount_1000).setOnClickListener(new AmountFillListener(this, "1000"));
        findViewById(R.id.amount_2000).setOnClickListener(new AmountFillListener(this, "2000"));
        findViewById(R.id.amount_5000).setOnClickListener(new AmountFillListener(this, "5000"));
        findViewById(R.id.video).setOnClickListener(new ClickDispatcher(19, this));
        findViewById(R.id.manual).setOnClickListener(v -> startActivity(new Intent(this, manual_deposit.class)));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(24, this));
        loadOffers();
    }

    // The offer tiles: the same dialog is hidden by the reply (mode 0) or by the error (kind 17).
    public void loadOffers() {
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "offers",
                new PaymentResponseListener(this, 0), new DispatchCallback(17, this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // With no stored session, an empty string is sent.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", ""));
                return params;
            }
        };
        // The timeout is 0 ms, and DefaultRetryPolicy's growth keeps it at 0 across retries.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    // The UPI app's reply ("txnId=..&responseCode=..&Status=..&txnRef=.."): the server checks the
    // payment at its gateway, and the result shows as on the in-app route.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, and results for any other request code are then ignored.
        if (requestCode != paymentRequestCode) {
            return;
        }
        String reply = data == null ? null : data.getStringExtra("response");
        // The "//" makes this a hierarchical URI, which getQueryParameter requires. For reply
        // "txnId=A1&txnRef=R9", refNo is R9 and refId is A1. A null intent or a missing response
        // extra leaves both null, and they are then sent as "".
        Uri fields = Uri.parse("upi://reply?" + (reply == null ? "" : reply));
        String refNo = fields.getQueryParameter("txnRef"), refId = fields.getQueryParameter("txnId");
        // A new dialog replaces the one created by loadOffers.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        Volley.newRequestQueue(getApplicationContext()).add(new DepositRequest(this, AppUtils.baseUrl + "deposit", response -> {
            progressDialog.hide();
            try {
                JSONObject json = new JSONObject(response);
                // A reply without paid goes to handleErrorResponse and keeps this screen open. A
                // paid value that is neither a boolean nor "true"/"false" throws, and the
                // exception is only printed.
                if (!json.has("paid")) {
                    AppUtils.handleErrorResponse(this, json);
                    return;
                }
                startActivity(new Intent(this, TransactionUpdate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("type", json.getBoolean("paid") ? "success" : "fail"));
                // The screen is finished after TransactionUpdate starts, so going back skips this
                // form.
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, new DispatchCallback(17, this), refNo == null ? "" : refNo, refId == null ? "" : refId));
    }

    public void refresh() {
        SessionLock.check(this, launcher);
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

    @Override
    public void onOfferSelected(String amount) {
        amountInput.setText(amount);
    }
}
