/*
 * Runs when a Settings topic subscription finishes and records it in the screen's preferences as
 * "1", under "delhi" for mode 0 or "result" for any other mode.
 */
package app.ui;

import com.evveza.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.FormHelper;

/**
 * Topic subscribed from Settings: mode 0 stores "delhi" as "1", any other mode "result" as "1".
 */
public final class SettingsSubscribeListener implements OnCompleteListener<Void> {
    public final Settings settings;
    public final int mode;

    public SettingsSubscribeListener(Settings settings, int mode) {
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // The task is not inspected, so the flag is written whichever way the subscription
        // completed.
        switch (mode) {
            case 0:
                FormHelper.putString(settings.preferences, "delhi", "1");
                return;
            default:
                FormHelper.putString(settings.preferences, "result", "1");
                return;
        }
    }
}
