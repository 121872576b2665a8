/*
 * Reacts to a Settings switch by subscribing to or unsubscribing from a Firebase Messaging topic:
 * "all" for mode 0 and "starline" otherwise. A completion listener is attached that runs after the
 * asynchronous topic call finishes.
 */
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
        // Only 0 selects "all"; any other mode value takes the "starline" branch.
        if (mode == 0) {
            if (checked) {
                FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new SettingsResultListener(settings, 0));
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnCompleteListener(new DispatchCallback(12, settings));
            }
        } else if (checked) {
            FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new SettingsCallback(settings));
        } else {
            // Passing mode 1 makes SettingsUnsubscribeListener write "starline" as "0".
            FirebaseMessaging.getInstance().unsubscribeFromTopic("starline").addOnCompleteListener(new SettingsUnsubscribeListener(settings, 1));
        }
    }
}
