/*
 * Shows a bank and UPI details form and saves it. onCreate wires the inputs and buttons, then
 * posts the session to bank_details and, when the reply holds a data object, copies its five
 * strings into the fields. The submit button calls save, which posts the session plus the current
 * text of the same five fields to update_bank_details. Both requests take their session entry from
 * sessionParams and share the progressDialog created in onCreate. onResume reports the resume to
 * LockApplication and then runs reload's session check, while onPause reports the pause.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.click.ClickDispatcher;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.BankDetailsErrorListener;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;
import app.ui.SubmitResponseListener;
import app.util.FormHelper;

public class WithdrawDetails extends AppCompatActivity {

    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> launcher;
    public EditText nameInput, accountInput, ifscInput, bankInput, upiInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        // The launcher has to be registered here in onCreate, because AndroidX rejects
        // registerForActivityResult once the activity has reached STARTED.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(15, this));
        nameInput = findViewById(R.id.name);
        accountInput = findViewById(R.id.acno);
        ifscInput = findViewById(R.id.ifsc);
        bankInput = findViewById(R.id.bank_name);
        upiInput = findViewById(R.id.upi_id);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 11));
        findViewById(R.id.passbook).setOnClickListener(new ClickDispatcher(18, this));
        findViewById(R.id.submit).setOnClickListener(v -> save());

        // The saved details, if any, fill the form
        progressDialog = new ProgressDialogHelper(this);
        // The dialog is shown before the request is queued and is hidden first thing in the
        // success callback below.
        progressDialog.show();
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.baseUrl + "bank_details", response -> {
            progressDialog.hide();
            try {
                // optJSONObject yields null when data is absent or not an object, which leaves the
                // form empty. getString throws on a missing key, so a reply lacking ifsc still
                // fills name and acno but stops before ifsc, bank and upi.
                JSONObject data = new JSONObject(response).optJSONObject("data");
                if (data != null) {
                    nameInput.setText(data.getString("name"));
                    accountInput.setText(data.getString("acno"));
                    ifscInput.setText(data.getString("ifsc"));
                    bankInput.setText(data.getString("bank"));
                    upiInput.setText(data.getString("upi"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, new BankDetailsErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so the session is read
                // at send time.
                return sessionParams();
            }
        });
    }

    public Map<String, String> sessionParams() {
        Map<String, String> params = new HashMap<>();
        // With no stored session, the value put under the session key is null.
        params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
        return params;
    }

    public void save() {
        // This reuses the dialog from onCreate, which already exists because the submit listener
        // is only attached there.
        progressDialog.show();
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.baseUrl + "update_bank_details",
                new SubmitResponseListener(this, progressDialog), new BankDetailsErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                // The fields are read inside getParams, so the body carries their text at the
                // moment Volley encodes it, not at the moment of the tap. The session entry comes
                // first and the five form keys are added on top.
                Map<String, String> params = sessionParams();
                FormHelper.putText(nameInput, params, "name");
                FormHelper.putText(accountInput, params, "acno");
                FormHelper.putText(ifscInput, params, "ifsc");
                FormHelper.putText(bankInput, params, "bank");
                FormHelper.putText(upiInput, params, "upi");
                return params;
            }
        });
    }

    public void reload() {
        // SessionLock.check gets a factory that wraps a given dialog in a DialogActionListener2
        // with code 5.
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume is paired with the pause reported in onPause.
        LockApplication.onAppResumed();
        reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
