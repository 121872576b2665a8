/*
 * POST carrying one field, "username", read from the LoginUsername screen's username field only
 * when Volley asks for the params, so the text present at send time is what goes out.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

/**
 * The login-by-username POST: the typed username.
 */
public final class UsernameRequest extends StringRequest {
    public final LoginUsername activity;

    public UsernameRequest(LoginUsername activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", activity.usernameField.getText().toString());
        return params;
    }
}
