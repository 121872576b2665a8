/*
 * Volley success handler for the OTP send request. It hides the progress dialog, parses the body
 * as JSON, and on success shows a toast and starts the resend countdown thread. Otherwise it
 * passes the JSON to the shared error handler.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpSendResponseListener implements Response.Listener {

    public final OTPVerification verification;

    public OtpSendResponseListener(OTPVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Log.e("response", str);
        // Hidden before parsing, so the dialog closes whether the body succeeds, fails, or cannot
        // be parsed.
        this.verification.progressDialog.hide();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A body without a boolean success field makes getBoolean throw JSONException, which
            // lands in the catch block below.
            if (jsonObject.getBoolean("success")) {
                Toast.makeText(this.verification.context, "OTP Sent", Toast.LENGTH_SHORT).show();
                // The countdown starts only after a successful send and is handed this listener,
                // through which it can reach the verification screen.
                new OtpCountdownThread(this).start();
            } else {
                Object tag = AppUtils.appKey;
                AppUtils.handleErrorResponse(this.verification.context, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.verification.progressDialog.hide();
        }
    }
}
