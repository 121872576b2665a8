package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.OTPVerification;

/**
 * On any request error, the OTP progress dialog is dismissed and a fixed connection message is
 * shown.
 */
public final class OtpErrorListener implements x3.o.a_2 {
    public final OTPVerification activity;

    public OtpErrorListener(OTPVerification verification) {
        this.activity = verification;
    }

    @Override // x3.o.a_2
    public final void g(x3.s_2 error) {
        error.printStackTrace();
        OTPVerification verification = this.activity;
        verification.progressDialog.dismiss();
        Toast.makeText(verification.context, "Check your internet connection", 0).show();
    }
}
