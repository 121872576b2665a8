/*
 * Creates an account. Submit is wired to ActionClickListener code 20, and when an activity
 * launched through otpLauncher returns RESULT_OK, register posts the mobile, name, password and
 * referral code to "register". On success the reply's fields are saved to the "appkey" preferences
 * as a logged-in user, and SetMPin opens with a "new_account" extra, replacing this screen. A
 * reply with success false goes to AppUtils.handleErrorResponse. Back and login share one
 * ClickDispatcher2 code.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ana.kaar.R;
import app.click.ClickDispatcher2;
import app.ui.AppUtils;
import app.ui.ProgressDialogHelper;

public class signup extends AppCompatActivity {

    public static int signupCode = 0;

    public EditText mobileInput, nameInput, passwordInput, referralInput;
    public ActivityResultLauncher<Intent> otpLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        referralInput = findViewById(R.id.referral);
        findViewById(R.id.submit).setOnClickListener(new app.ui.ActionClickListener(this, 20));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(18, this));
        // Same code as the back button, so both buttons act alike.
        findViewById(R.id.login).setOnClickListener(new ClickDispatcher2(18, this));
        // The OTP screen hands back RESULT_OK once the server accepted the mobile's OTP.
        otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                register();
            }
        });
    }

    /** Registers the account; the reply is a login's, so the new user goes on to set the MPIN. */
    public void register() {
        // Local to this call and captured by both listeners, each of which dismisses it first.
        final ProgressDialogHelper loader = new ProgressDialogHelper(this);
        loader.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "register", response -> {
            loader.dismiss();
            try {
                JSONObject json = new JSONObject(response);
                // getBoolean throws if "success" is missing or not boolean-like, which lands in
                // the catch below and only logs.
                if (!json.getBoolean("success")) {
                    AppUtils.handleErrorResponse(this, json);
                    return;
                }
                SharedPreferences.Editor editor = getSharedPreferences("appkey", MODE_PRIVATE).edit();
                // Each getString and getInt here throws if its key is absent; because the chain
                // ends in apply, a throw before that leaves the preferences untouched and no
                // screen opens. The mobile is read from the field when the reply arrives.
                editor.putString("mobile", mobileInput.getText().toString()).putString("login", "true")
                        .putString("name", json.getString("name")).putString("email", json.getString("email"))
                        .putString("session", json.getString("api_token")).putInt("is_admin", json.getInt("is_admin")).apply();
                Intent intent = new Intent(getApplicationContext(), SetMPin.class).putExtra("new_account", "new_account");
                // NEW_TASK is required when an activity is started from the application context
                // rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Finishing removes signup from the back stack, so back from SetMPin does not
                // return here.
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            loader.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobileInput.getText().toString());
                params.put("name", nameInput.getText().toString());
                params.put("password", passwordInput.getText().toString());
                // An empty referral field is still sent, as an empty string.
                params.put("referral_code", referralInput.getText().toString());
                return params;
            }
        };
        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
