/*
 * Volley error callback for the OTP verification screen. Any request failure prints the stack
 * trace, dismisses the screen's progress dialog and shows a connection-error toast on the screen's
 * context, without inspecting the error.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.OTPVerification;

public final class OtpVerifyErrorListener implements Response.ErrorListener {
    public final OTPVerification activity;

    public OtpVerifyErrorListener(OTPVerification verification) {
        this.activity = verification;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        OTPVerification verification = this.activity;
        verification.progressDialog.dismiss();
        Toast.makeText(verification.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
