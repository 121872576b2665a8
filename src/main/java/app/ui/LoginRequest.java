/*
 * Volley POST for the login screen. Its form body is built in getParams from the screen's mobile
 * and password fields when Volley prepares the body, not when the request object is created.
 * Replies go to LoginResponseListener and failures to the DispatchCallback.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

import app.callback.DispatchCallback;
import app.util.FormHelper;

/**
 * POST of the login screen: the typed mobile number and password.
 */
public final class LoginRequest extends StringRequest {
    public final login activity;

    public LoginRequest(login activity, String url, LoginResponseListener listener, DispatchCallback errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        FormHelper.putText(this.activity.mobileField, params, "mobile");
        FormHelper.putText(this.activity.passwordInput, params, "password");
        return params;
    }
}
