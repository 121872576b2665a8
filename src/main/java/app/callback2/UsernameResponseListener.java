/*
 * Turns a login reply into a stored session. The progress dialog closes first. On "success", the
 * mobile, name, email, token and admin flag are written to the "appkey" preferences, SetMPin
 * starts in a new task and the login screen finishes. Any other reply goes to the shared failure
 * handler.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.SetMPin;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;
import app.ui.ProgressDialogHelper;

/**
 * Reply listener; kind 8 is LoginUsername's login reply. A successful login is stored as
 * LoginResponseListener stores it, and the user goes on to set the PIN.
 */
public final class UsernameResponseListener implements Response.Listener<String> {
    public final Object target;
    public final int kind;
    public final ProgressDialogHelper progressDialog;

    public UsernameResponseListener(Object target, int kind, ProgressDialogHelper progressDialog) {
        this.target = target;
        this.kind = kind;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(String response) {
        LoginUsername activity = (LoginUsername) this.target;
        this.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("success")) {
                // Each value is read just before its put, and each put is applied at once. If a
                // later key is missing, the read throws after the earlier values are already
                // saved, and no screen opens.
                SharedPreferences.Editor editor = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();
                editor.putString("mobile", json.getString("mobile")).apply();
                editor.putString("login", "true").apply();
                editor.putString("name", json.getString("name")).apply();
                editor.putString("email", json.getString("email")).apply();
                // The api_token is stored under "session", the key that the request classes read
                // and send back to the server.
                editor.putString("session", json.getString("api_token")).apply();
                editor.putInt("is_admin", json.getInt("is_admin")).apply();
                Intent intent = new Intent(activity.getApplicationContext(), SetMPin.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Finishing the login screen removes it from the back stack, so Back does not
                // return to it.
                activity.finish();
                return;
            }
            AppUtils.handleErrorResponse(activity, json);
        } catch (JSONException e) {
            // Reached when the body is not JSON or lacks "success"; the error is only logged.
            e.printStackTrace();
        }
    }
}
