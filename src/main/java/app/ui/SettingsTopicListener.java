package app.ui;

import android.widget.CompoundButton;

import com.evveza.androidmatkaa.Settings;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callback.DispatchCallback;

/**
 * Settings switches for the "all" (mode 0) and "starline" (mode 1) topics: on subscribes, off
 * unsubscribes, and the completion stores the choice.
 */
public final class SettingsTopicListener implements CompoundButton.OnCheckedChangeListener {
    public final Settings settings;
    public final int mode;

    public SettingsTopicListener(Settings settings, int mode) {
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (mode == 0) {
            if (checked) {
                FirebaseMessaging.c().f("all").addOnCompleteListener(new SettingsResultListener(settings, 0));
            } else {
                FirebaseMessaging.c().i("all").addOnCompleteListener(new DispatchCallback(12, settings));
            }
        } else if (checked) {
            FirebaseMessaging.c().f("starline").addOnCompleteListener(new SettingsCallback(settings));
        } else {
            FirebaseMessaging.c().i("starline").addOnCompleteListener(new SettingsUnsubscribeListener(settings, 1));
        }
    }
}
