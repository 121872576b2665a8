/*
 * When a Settings topic unsubscribe completes, writes "0" to the screen's preferences under
 * "delhi" for mode 0 or "starline" for any other mode, whatever the task's outcome.
 */
package app.ui;

import com.evveza.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.FormHelper;

/**
 * Topic unsubscribed from Settings: mode 0 stores "delhi" as "0", any other mode "starline".
 */
public final class SettingsUnsubscribeListener implements OnCompleteListener<Void> {
    public final Settings settings;
    public final int mode;

    public SettingsUnsubscribeListener(Settings settings, int mode) {
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        FormHelper.putString(settings.preferences, mode == 0 ? "delhi" : "starline", "0");
    }
}
