/*
 * Handles the server's reply to an idea submission. The progress dialog is closed before parsing,
 * and then the JSON "success" flag chooses between a toast that also clears the idea field and the
 * shared failure handler. The target must be a SubmitIdea.
 */
package app.callback2;

import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.SubmitIdea;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;

/**
 * Reply listener; kind 9 is the SubmitIdea screen's submit reply.
 */
public final class RequestCallback implements Response.Listener<String> {
    public final Object target;
    public final int kind;
    public final Object extra;

    public RequestCallback(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onResponse(String response) {
        SubmitIdea submitIdea = (SubmitIdea) this.target;
        submitIdea.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            // An accepted idea shows the server's message and empties the field.
            if (json.getBoolean("success")) {
                Toast.makeText(submitIdea, json.getString("msg"), Toast.LENGTH_SHORT).show();
                submitIdea.ideaField.setText("");
                return;
            }
            // A false "success" goes to AppUtils, which logs the user out when "active" is "0" or
            // "auth" is false, and otherwise only toasts the message.
            AppUtils.handleErrorResponse(submitIdea, json);
        } catch (JSONException e) {
            // A non-JSON body, a missing "success", or a missing "msg" on success ends here and is
            // only logged. The dialog is already closed at this point.
            e.printStackTrace();
        }
    }
}
