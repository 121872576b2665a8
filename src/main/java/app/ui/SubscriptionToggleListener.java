package app.ui;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Settings;

import app.callback.ResponseHandler;
import h7.d_2;
import h7.i_2;

/**
 * Switch listener shared by two screens. type decides how target is cast: 0 needs a MainActivity
 * target and any other value needs a Settings target, or the cast throws ClassCastException.
 */
public final class SubscriptionToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final f.d_2 target;
    public final int type;

    public SubscriptionToggleListener(f.d_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        i_2<Void> task;
        d_2 listener;
        // Both branches follow the same pattern: checked calls f with "result", unchecked calls i
        // with "result". Only the listener passed to b differs per screen.
        switch (type) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                int i = MainActivity.requestCode;
                activity.getClass();
                if (checked) {
                    task = FirebaseMessaging.c().f("result");
                    listener = new MainSubscribeListener(activity);
                } else {
                    task = FirebaseMessaging.c().i("result");
                    listener = new ResponseHandler(13, activity);
                }
                task.b(listener);
                return;
            }
            default: {
                Settings settings = (Settings) target;
                int i = Settings.requestCode;
                settings.getClass();
                if (checked) {
                    task = FirebaseMessaging.c().f("result");
                    listener = new SettingsSubscribeListener(settings, 1);
                } else {
                    task = FirebaseMessaging.c().i("result");
                    listener = new SettingsResultListener(settings, 1);
                }
                task.b(listener);
                return;
            }
        }
    }
}
