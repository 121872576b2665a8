package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Settings;

import app.callback.ResponseHandler;
import app.callbacks.CallbackHub;

/**
 * Switch handler shared by two screens. Type 0 casts the host to MainActivity2 and uses the topic
 * "result". Any other type casts it to Settings and uses "delhi". A host that does not match its
 * type throws ClassCastException.
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final AppCompatActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton p0, boolean p1) {
        int i = this.type;
        AppCompatActivity host = this.activity;
        switch (i) {
            case 0: {
                MainActivity2 act = (MainActivity2) host;
                int code = MainActivity2.defaultCode;
                Task<Void> objectTask;
                OnCompleteListener listener;
                // The checked state picks one of the two FirebaseMessaging calls and its matching
                // listener.
                if (p1) {
                    objectTask = FirebaseMessaging.getInstance().subscribeToTopic("result");
                    listener = new CallbackHub(12, act);
                } else {
                    objectTask = FirebaseMessaging.getInstance().unsubscribeFromTopic("result");
                    listener = new ResponseHandler(14, act);
                }
                objectTask.addOnCompleteListener(listener);
                return;
            }
            default: {
                Settings settings = (Settings) host;
                int code = Settings.defaultCode;
                Task<Void> objectTask2;
                OnCompleteListener listener2;
                // Same pattern as above, using the Settings listeners with index 0.
                if (p1) {
                    objectTask2 = FirebaseMessaging.getInstance().subscribeToTopic("delhi");
                    listener2 = new SettingsSubscribeListener(settings, 0);
                } else {
                    objectTask2 = FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi");
                    listener2 = new SettingsUnsubscribeListener(settings, 0);
                }
                objectTask2.addOnCompleteListener(listener2);
                return;
            }
        }
    }

    public NotificationToggleListener(AppCompatActivity activityHost, int i) {
        this.type = i;
        this.activity = activityHost;
    }

}
