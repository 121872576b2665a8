/*
 * Posts a password change for the signed-in user, taking the session from stored preferences and
 * both passwords from the change-password screen's fields.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.ChangePassword;

import java.util.HashMap;
import java.util.Map;

/**
 * The change-password POST: session, the current and the new password.
 */
public final class ChangePasswordRequest extends StringRequest {
    public final ChangePassword activity;

    public ChangePasswordRequest(ChangePassword activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // A missing "session" preference puts a null value in the map.
        params.put("session", activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        // Volley builds the body when the request is sent, so the fields' text at that moment is
        // what goes out.
        params.put("current_password", activity.currentPasswordField.getText().toString());
        params.put("new_password", activity.newPasswordField.getText().toString());
        return params;
    }
}
