/*
 * Account recovery tied to the mobile saved under "appkey". On create it posts to "forgotPassword"
 * with an empty code, and on success shows a toast and starts a ResendCountdown on the resend
 * label. Every request goes through post, which sends the stored mobile and the given code as form
 * fields, parses the reply and runs the success callback only when "success" is true; other
 * replies go to AppUtils.handleErrorResponse, and network errors show a toast.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ana.kaar.R;
import app.click.ClickDispatcher2;
import app.ui.AppUtils;
import app.ui.LockApplication;
import app.ui.ResendCountdown;

/**
 * Recovers the account of the stored mobile by an OTP and sets a new MPIN. The server checks the
 * typed OTP as soon as it has 4 digits; only then are otp and accountData set, so submit goes on.
 */
public class ReoverAccount extends AppCompatActivity {

    public Context activity;
    public String otp, mobile;
    public EditText otpInput, mpinInput;
    public TextView resendText;
    public JSONObject accountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reover_account);
        activity = this;
        // With no stored mobile this is the empty string, and that value is still sent with every
        // request.
        mobile = getSharedPreferences("appkey", MODE_PRIVATE).getString("mobile", "");
        otpInput = findViewById(R.id.otp);
        mpinInput = findViewById(R.id.mpin);
        resendText = findViewById(R.id.resend);
        findViewById(R.id.submit).setOnClickListener(new app.click.ActionClickListener(7, this));
        resendText.setOnClickListener(new ClickDispatcher2(9, this));
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on each edit that leaves exactly 4 characters, so deleting a fifth digit
                // back to 4 sends the same code again; 3 or 5 characters send nothing.
                if (s.length() == 4) {
                    // Copied to a final String because the Editable keeps changing with later
                    // typing while the callback runs after the reply.
                    final String typed = s.toString();
                    post("recoverAccount", typed, json -> {
                        otp = typed;
                        // getJSONObject throws when "account" is missing; post catches that, so
                        // otp is already set while accountData keeps its old value and no toast
                        // shows.
                        accountData = json.getJSONObject("account");
                        Toast.makeText(activity, "OTP verified", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
        // Runs on every create, so a recreated activity, such as after a rotation, asks for a new
        // code.
        resendOtp();
    }

    public void resendOtp() {
        // The empty code sends otp as "" next to the mobile.
        post("forgotPassword", "", json -> {
            Toast.makeText(activity, "OTP Sent", Toast.LENGTH_SHORT).show();
            new ResendCountdown(resendText).start();
        });
    }

    /**
     * Lets success callbacks call JSONObject getters that throw JSONException; post catches it.
     */
    private interface Success {
        void run(JSONObject json) throws JSONException;
    }

    private void post(String path, final String code, final Success success) {
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + path, (Response.Listener<String>) response -> {
            try {
                JSONObject json = new JSONObject(response);
                // getBoolean throws when "success" is missing or not a boolean, and the catch
                // below only prints it, so neither the callback nor the error handler runs.
                if (json.getBoolean("success")) {
                    success.run(json);
                } else {
                    AppUtils.handleErrorResponse(activity, json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("otp", code);
                return params;
            }
        };
        // Zero initial timeout with Volley's default retry count and backoff multiplier; each call
        // also builds a new request queue.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
