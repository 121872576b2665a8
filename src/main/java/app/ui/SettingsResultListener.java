package app.ui;

import com.evveza.androidmatkaa.Settings;

import refresh.OnRefreshListener;
import refresh.RefreshEvent;

public final class SettingsResultListener implements OnRefreshListener {

    public final int mode;
    public final com.evveza.androidmatkaa.Settings settings;

    @Override
    public final void onRefresh(RefreshEvent event) {
        // Mode 0 stores "all" as "1"; any other mode stores "result" as "0". The refresh event
        // itself is never read.
        switch (mode) {
            case 0:
                androidx.activity.p_2.q(this.settings.preferences, "all", "1");
                return;
            default:
                androidx.activity.p_2.q(this.settings.preferences, "result", "0");
                return;
        }
    }

    public SettingsResultListener(Settings settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }
}
