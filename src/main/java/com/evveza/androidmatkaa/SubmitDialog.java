package com.evveza.androidmatkaa;

import android.app.Activity;
import android.widget.Toast;

/**
 * Holder of the after-submit reset hook of the bet screens, and the shared success step: the
 * server's text is shown, then the screen resets through whichever of the three reset hooks
 * (SubmitDialog, BetActions, BetResetNotifier) it implements.
 */
public class SubmitDialog {

    public interface ActivityListener {
        void resetFields();
    }

    public static void show(Activity activity, String msg) {
        Toast.makeText(activity, msg.isEmpty() ? "Bet placed successfully" : msg, Toast.LENGTH_SHORT).show();
        if (activity instanceof ActivityListener) {
            ((ActivityListener) activity).resetFields();
        }
        if (activity instanceof BetActions.ActivityListener) {
            ((BetActions.ActivityListener) activity).onClear();
        }
        if (activity instanceof BetResetNotifier.Listener) {
            ((BetResetNotifier.Listener) activity).onReset();
        }
    }
}
