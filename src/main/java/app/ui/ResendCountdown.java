package app.ui;

import ana.kaar.R;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The wait before an OTP may be sent again: the label counts down for 60 seconds, then reads
 * R.string.resend_otp, which is what the resend clicks check for.
 */
public final class ResendCountdown extends CountDownTimer {
    public final TextView label;

    public ResendCountdown(TextView label) {
        super(60000L, 1000L);
        this.label = label;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        label.setText("Resend in " + (millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public final void onFinish() {
        label.setText(R.string.resend_otp);
    }
}
