/*
 * A Volley POST that checks an OTP. The body holds the typed code under "otp", added through
 * FormHelper.putText, and the mobile number stored on the verification screen. The caller supplies
 * the URL and both listeners.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

import app.util.FormHelper;

public final class OtpVerificationRequest extends StringRequest {
    public final OTPVerification activity;

    public OtpVerificationRequest(OTPVerification activity, String url, Response.Listener<String> responseListener,
                                  OtpVerifyErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        OTPVerification otpVerification = this.activity;
        FormHelper.putText(otpVerification.otpInput, params, "otp");
        // Unlike the deposit and transfer requests, no session value is included here.
        params.put("mobile", otpVerification.mobile);
        return params;
    }
}
