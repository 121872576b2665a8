package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Started after an OTP was sent: runs the resend wait (ResendCountdown) on the UI thread, after
 * which ClickDispatcher2 allows another resend.
 */
public final class OtpCountdownThread extends Thread {
    public final OtpSendResponseListener listener;

    public OtpCountdownThread(OtpSendResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                new ResendCountdown(listener.verification.resendText).start();
            }
        });
    }
}
