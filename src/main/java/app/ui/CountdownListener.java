package app.ui;

import cn.iwgang.countdownview.CountdownView;

/**
 * Interval listener of a market countdown; each tick does nothing.
 */
public final class CountdownListener implements CountdownView.OnCountdownIntervalListener {
    @Override
    public void onInterval(CountdownView cv, long remainTime) {
    }
}
