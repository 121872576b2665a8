/*
 * Handles the server's reply to a manual deposit request. The progress dialog is dismissed first,
 * whatever the reply. Then the "success" flag chooses between the message dialog and
 * AppUtils.handleErrorResponse. A reply that is not JSON, or lacks "success" or "msg", is only
 * logged and no message reaches the user.
 */
package app.ui;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.evveza.androidmatkaa.manual_request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to the manual deposit request. On success a dialog shows the server's message and its
 * button goes home through MainRedirectListener.
 */
public final class ManualResponseListener implements Response.Listener<String> {
    public final manual_request activity;

    public ManualResponseListener(manual_request activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(json.getString("msg"));
                // Not cancelable, so back presses and outside taps do nothing. OK, which runs
                // MainRedirectListener, is the way out.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new MainRedirectListener(this));
                builder.create().show();
            } else {
                AppUtils.handleErrorResponse(activity, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
