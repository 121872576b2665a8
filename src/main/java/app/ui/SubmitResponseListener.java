package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to a form the server either takes or refuses (a withdraw request, saved bank details):
 * {"success":true,"msg":...} shows the message in a dialog whose button closes the screen
 * (DialogCancelListener); a refusal goes to the shared error handler, which shows its message.
 */
public final class SubmitResponseListener implements Response.Listener<String> {
    public Activity activity;
    public final ProgressDialogHelper progressDialog;

    public SubmitResponseListener(Activity activity, ProgressDialogHelper progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optBoolean("success")) {
                new AlertDialog.Builder(activity)
                        .setMessage(json.getString("msg"))
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogCancelListener(this))
                        .show();
                return;
            }
            AppUtils.handleErrorResponse(activity, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
