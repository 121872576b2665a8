/*
 * Second step of a mobile-based recovery: it reads the "mobile" extra, shows a progress dialog and
 * at once posts to "forgotOTP" through OtpSendRequest, whose response and error listeners both
 * receive this activity. The verify and resend buttons get dispatcher objects built around this
 * activity, which keeps the input, mobile and otp in public fields.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import ana.kaar.R;
import app.click.ClickDispatcher2;
import app.ui.AppUtils;
import app.ui.OtpSendErrorListener;
import app.ui.OtpSendRequest;
import app.ui.OtpSendResponseListener;
import app.ui.ProgressDialogHelper;

public class OTPVerification extends AppCompatActivity {

    public Context context;
    public String mobile, otp;
    public EditText otpInput;
    public TextView resendText;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        context = this;
        // Null when the starting intent carries no "mobile" extra.
        mobile = getIntent().getStringExtra("mobile");
        otpInput = findViewById(R.id.otp);
        resendText = findViewById(R.id.resend);
        findViewById(R.id.verify).setOnClickListener(new app.click.ActionClickListener(3, this));
        resendText.setOnClickListener(new ClickDispatcher2(7, this));
        // The code itself stays on the server, which checks it on verify.
        otp = "";
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        OtpSendRequest request = new OtpSendRequest(this, AppUtils.baseUrl + "forgotOTP", new OtpSendResponseListener(this), new OtpSendErrorListener(this));
        // Zero initial timeout with Volley's default retry count and backoff multiplier, as the
        // other requests in this app use.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
