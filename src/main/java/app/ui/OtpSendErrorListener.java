/*
 * Volley error handler for the OTP send request. It prints the stack trace, hides the verification
 * screen's progress dialog, and shows a short connection toast, whatever kind of error arrived.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.OTPVerification;

public final class OtpSendErrorListener implements Response.ErrorListener {

    public final OTPVerification verification;

    public OtpSendErrorListener(OTPVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.verification.progressDialog.hide();
        Toast.makeText(this.verification.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
