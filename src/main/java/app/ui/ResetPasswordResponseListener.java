/*
 * Handles the server reply for the ForgotPassword screen. After hiding the progress dialog it
 * parses the JSON. When "success" equals "1" it opens LockScreen and finishes ForgotPassword. Any
 * other value is passed to AppUtils.handleErrorResponse.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.LockScreen;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ResetPasswordResponseListener implements Response.Listener {

    public final ForgotPassword activity;

    public ResetPasswordResponseListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String res = (String) response;
        // Hidden before parsing, so the dialog closes whatever the reply holds.
        activity.progressDialog.hide();
        try {
            JSONObject obj = new JSONObject(res);
            // The string comparison ignores case, but only "1" can match. "0" or any other text
            // goes to the error handler.
            if (obj.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(activity.getApplicationContext(), LockScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                AppUtils.handleErrorResponse(activity, obj);
            }
        } catch (JSONException e) {
            // If the reply is not JSON, this parse fails again and a connection error is shown.
            // If only the "success" key was missing, the error is shown from the parsed object.
            try {
                AppUtils.handleErrorResponse(activity, new JSONObject(res));
            } catch (JSONException e1) {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            e.printStackTrace();
            activity.progressDialog.hide();
        }
    }
}
