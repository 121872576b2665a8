package app.ui;

import com.evveza.androidmatkaa.Settings;

/**
 * Used by Settings both as an activity-result callback and as a task listener.
 */
public final class SettingsCallback implements c.b_2, h7.d_2 {

    public final Settings settings;

    @Override
    public final void c(Object result) {
        c.a_2 result2 = (c.a_2) result;
        int code = Settings.defaultCode;
        Settings settings = this.settings;
        // -1: the launched activity returned RESULT_OK
        if (result2.q == -1) {
            // Settings are reloaded only on RESULT_OK. Any other result leaves them as they were.
            settings.loadSettings();
        }
    }

    @Override
    public final void i(h7.i_2 task) {
        androidx.activity.p_2.q(settings.prefs, "starline", "1");
    }

    public SettingsCallback(Settings settings) {
        this.settings = settings;
    }

}
