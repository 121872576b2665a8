/*
 * Resets a password in two requests. The Send button checks for a ten-digit mobile and a non-empty
 * new password, then posts a ForgotPasswordRequest to "forgotPassword". When an activity started
 * through launcher ends with RESULT_OK, the mobile and password are posted to "resetPassword".
 * Both requests go through send, which shows the progress dialog, sets the retry policy and queues
 * them.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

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
import app.ui.AppUtils;
import app.ui.ForgotPasswordErrorListener;
import app.ui.ForgotPasswordRequest;
import app.ui.ForgotPasswordResponseListener;
import app.ui.ProgressDialogHelper;
import app.ui.ResetPasswordResponseListener;
import app.util.FormHelper;

public class ForgotPassword extends AppCompatActivity {

    public EditText mobileInput, passwordInput;
    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        progressDialog = new ProgressDialogHelper(this);
        // Step 2, once the OTP screen verified the mobile: the new password.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                send(new StringRequest(Request.Method.POST, AppUtils.baseUrl + "resetPassword", new ResetPasswordResponseListener(this), new ForgotPasswordErrorListener(this)) {
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // Read from the fields when Volley builds the body, so the values sent are
                        // those on screen at reset time, not at the first request.
                        params.put("mobile", mobileInput.getText().toString());
                        params.put("password", passwordInput.getText().toString());
                        return params;
                    }
                });
            }
        });
        findViewById(R.id.send).setOnClickListener(view -> {
            // Must be exactly ten characters, so "98765" and a twelve-character entry are both
            // rejected; the empty check runs first.
            if (FormHelper.isEmpty(mobileInput) || mobileInput.getText().length() != 10) {
                mobileInput.setError("Enter valid mobile number");
            } else if (FormHelper.isEmpty(passwordInput)) {
                passwordInput.setError("Enter new password");
            } else {
                send(new ForgotPasswordRequest(this, AppUtils.baseUrl + "forgotPassword", new ForgotPasswordResponseListener(this), new ForgotPasswordErrorListener(this)));
            }
        });
    }

    private void send(Request<String> request) {
        // The dialog is shown before queueing, for either request.
        progressDialog.show();
        // Initial timeout of 0 ms with Volley's default retry count and backoff multiplier; a new
        // queue is built from the application context each time.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
