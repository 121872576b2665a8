/*
 * Volley success callback for the forgot-password request on the ForgotPassword screen. It expects
 * the body as a String, hides the progress dialog, parses the JSON and checks its boolean success
 * field. When true, it shows an "OTP Sent" toast and opens OTPVerification through the screen's
 * launcher, passing the number typed in mobileInput. When false, it hands the whole object to
 * AppUtils.handleErrorResponse.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.OTPVerification;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*todo==========================================================================
FORGOT PASSWORD - OPEN VERIFICATION
*/
public final class ForgotPasswordResponseListener implements Response.Listener {

    public final ForgotPassword activity;

    public ForgotPasswordResponseListener(ForgotPassword forgotPassword) {
        this.activity = forgotPassword;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Log.e("response", str);
        this.activity.progressDialog.hide();
        try {
            JSONObject object = new JSONObject(str);
            boolean success = object.getBoolean("success");
            ForgotPassword forgotPassword = this.activity;
            if (success) {
                Toast.makeText(forgotPassword, "OTP Sent", Toast.LENGTH_SHORT).show();
                // The mobile number is read from the field when the response arrives, so any edit
                // made while waiting is what gets passed on.
                this.activity.launcher.launch(new Intent(this.activity, OTPVerification.class).putExtra("mobile", this.activity.mobileInput.getText().toString()));
                return;
            }
            AppUtils.handleErrorResponse(forgotPassword, object);
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.progressDialog.hide();
        }
    }

}
