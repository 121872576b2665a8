/*
 * Subscribes or unsubscribes a Firebase Cloud Messaging topic when a switch changes. Type 0
 * expects a MainActivity2 host and uses the topic "result"; any other type expects a Settings host
 * and uses "delhi". Checking the switch subscribes and unchecking it unsubscribes. Each of the
 * four cases gets its own completion listener, which runs asynchronously once the task finishes.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callback.ResponseHandler;
import app.callbacks.CallbackHub;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    /**
     * The host is stored as AppCompatActivity and cast in each branch, so the type must match the
     * real activity class or the cast throws ClassCastException.
     */
    public final AppCompatActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i = this.type;
        AppCompatActivity host = this.activity;
        switch (i) {
            case 0: {
                MainActivity2 act = (MainActivity2) host;
                int code = MainActivity2.defaultCode;
                Task<Void> task;
                OnCompleteListener listener;
                if (isChecked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("result");
                    listener = new CallbackHub(12, act);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("result");
                    listener = new ResponseHandler(14, act);
                }
                // The listener runs when the task completes, which is after onCheckedChanged has
                // already returned.
                task.addOnCompleteListener(listener);
                return;
            }
            default: {
                Settings settings = (Settings) host;
                int code = Settings.defaultCode;
                Task<Void> task;
                OnCompleteListener listener;
                if (isChecked) {
                    task = FirebaseMessaging.getInstance().subscribeToTopic("delhi");
                    listener = new SettingsSubscribeListener(settings, 0);
                } else {
                    task = FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi");
                    listener = new SettingsUnsubscribeListener(settings, 0);
                }
                task.addOnCompleteListener(listener);
                return;
            }
        }
    }

    public NotificationToggleListener(AppCompatActivity activityHost, int i) {
        this.type = i;
        this.activity = activityHost;
    }

}
