package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Settings;

import app.callback.ResponseHandler;

/**
 * Switch listener shared by two screens. type decides how target is cast: 0 needs a MainActivity2
 * target and any other value needs a Settings target, or the cast throws ClassCastException.
 */
public final class SubscriptionToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AppCompatActivity target;
    public final int type;

    public SubscriptionToggleListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Task<Void> task;
        OnCompleteListener listener;
        // Both branches follow the same pattern: checked calls f with "result", unchecked calls i
        // with "result". Only the listener passed to addOnCompleteListener differs per screen.
        switch (type) {
            case 0: {
                MainActivity2 activity = (MainActivity2) target;
                int i = MainActivity2.requestCode;
                activity.getClass();
                if (checked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("result");
                    listener = new app.callbacks.CallbackHub(12, activity);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("result");
                    listener = new ResponseHandler(13, activity);
                }
                task.addOnCompleteListener(listener);
                return;
            }
            default: {
                Settings settings = (Settings) target;
                int i = Settings.requestCode;
                settings.getClass();
                if (checked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("result");
                    listener = new SettingsSubscribeListener(settings, 1);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("result");
                    listener = new SettingsResultListener(settings, 1);
                }
                task.addOnCompleteListener(listener);
                return;
            }
        }
    }
}
