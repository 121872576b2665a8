/*
 * Handles the server's login reply. The loader is hidden first. On success it saves to the
 * "appkey" preferences the name, email, token and admin flag from the reply, plus the mobile typed
 * in the form, then opens SetMPin and closes login. On failure the shared error handler runs and
 * the server's "error" text is shown as a toast. A body that is not JSON gives a connection toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements Response.Listener {
    public final login activity;

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        Log.e("login_res", body);
        this.activity.loader.hideDialog();
        try {
            JSONObject json = new JSONObject(body);
            if (json.getBoolean("success")) {
                this.activity.name = json.getString("name");
                this.activity.email = json.getString("email");
                // username becomes "0" only when the reply carries that exact value. Otherwise the
                // activity's current username is kept.
                if (json.has("username") && json.getString("username").equals("0")) {
                    this.activity.username = "0";
                }
                String appKey = AppUtils.appKey;
                // Each put is applied at once, so every key is written as it is set. The mobile
                // comes from the form field, not from the reply.
                SharedPreferences.Editor editor = this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();
                editor.putString("mobile", this.activity.mobileField.getText().toString()).apply();
                editor.putString("login", "true").apply();
                editor.putString("name", this.activity.name).apply();
                editor.putString("email", this.activity.email).apply();
                // The api_token is stored as "session", which StarlineMarketsRequest later sends.
                editor.putString("session", json.getString("api_token")).apply();
                // getInt throws JSONException when is_admin is missing. Control then goes to the
                // catch after the earlier keys are saved and before SetMPin is opened.
                editor.putInt("is_admin", json.getInt("is_admin")).apply();
                Context applicationContext = this.activity.getApplicationContext();
                Intent intent = new Intent(applicationContext, SetMPin.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            String appKey = AppUtils.appKey;
            AppUtils.handleErrorResponse(this.activity, new JSONObject(body));
            Toast.makeText(this.activity.getApplicationContext(), json.getString("error"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            String appKey = AppUtils.appKey;
            try {
                AppUtils.handleErrorResponse(this.activity, new JSONObject(body));
                e.printStackTrace();
                this.activity.loader.hideDialog();
            } catch (JSONException e2) {
                Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public LoginResponseListener(login activity) {
        this.activity = activity;
    }
}
