/*
 * Completion listener for a Google Play services task started from the Settings screen. When the
 * task completes, it writes one flag into that screen's preferences through FormHelper.putString,
 * and the mode decides which key.
 */
package app.ui;

import com.evveza.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.FormHelper;

public final class SettingsResultListener implements OnCompleteListener {

    public final int mode;
    /**
     * The type is written fully qualified even though Settings is imported; both name the same
     * type.
     */
    public final com.evveza.androidmatkaa.Settings settings;

    @Override
    public final void onComplete(Task event) {
        // Mode 0 stores "all" as "1"; any other mode stores "result" as "0". The task
        // itself is never read.
        switch (mode) {
            case 0:
                FormHelper.putString(this.settings.preferences, "all", "1");
                return;
            default:
                FormHelper.putString(this.settings.preferences, "result", "0");
                return;
        }
    }

    public SettingsResultListener(Settings settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }
}
