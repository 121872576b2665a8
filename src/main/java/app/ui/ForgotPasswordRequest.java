/*
 * Builds the Volley POST request for the forgot-password screen. The URL and both callbacks come
 * from the caller. The only form field sent is "mobile".
 */
package app.ui;

import com.android.volley.Request;
import com.evveza.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

import app.util.FormHelper;

public final class ForgotPasswordRequest extends com.android.volley.toolbox.StringRequest {
    public final ForgotPassword activity;

    public ForgotPasswordRequest(ForgotPassword forgotPassword, String str, ForgotPasswordResponseListener forgotPasswordResponseListener, ForgotPasswordErrorListener forgotPasswordErrorListener) {
        super(Request.Method.POST, str, forgotPasswordResponseListener, forgotPasswordErrorListener);
        this.activity = forgotPassword;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        ForgotPassword forgotPassword = this.activity;
        FormHelper.putText(forgotPassword.mobileInput, hashMap, "mobile");
        return hashMap;
    }
}
