/*
 * Counts down a given number of milliseconds in one-second steps, writing the time left into the
 * holder's timer text as hours:minutes:seconds and showing 00:00:00 when it finishes.
 */
package app.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

public final class ResultCountdownTimer extends CountDownTimer {
    public final com.evveza.androidmatkaa.TimerHolder owner;

    public ResultCountdownTimer(com.evveza.androidmatkaa.TimerHolder holder, long millis) {
        super(millis, 1000L);
        this.owner = holder;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.owner.timerText.setText("00:00:00");
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.owner.timerText;
        // Converts to whole seconds by truncating. For example, 3,725,400 ms gives 3725 s, which
        // shows as 01:02:05. Hours are not capped, so 100 hours shows as 100:00:00.
        int seconds = (int) (millisUntilFinished / 1000);
        int hours = seconds / 3600;
        textView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf((seconds % 3600) / 60), Integer.valueOf(seconds % 60)));
    }
}
