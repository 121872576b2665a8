package app.ui;

import ana.kaar.R;

import android.os.Handler;
import android.os.Looper;

/**
 * Started after an OTP was sent: waits 60 seconds, then puts the resend label back so that
 * ClickDispatcher2 allows another resend.
 */
public final class OtpCountdownThread extends Thread {
    public final OtpResponseListener listener;

    public OtpCountdownThread(OtpResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(60000L);
        } catch (InterruptedException e) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.verification.otpInput.setText(listener.verification.context.getString(R.string.resend_otp));
            }
        });
    }
}
