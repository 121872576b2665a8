/*
 * Two separate callbacks share one class and one host field. As a task-completion listener it
 * casts the host to the splash screen; as an activity-result callback it casts the host to the
 * withdraw screen. Each use needs the matching host type or the cast fails.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.withdraw;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callback.DispatchCallback;

public final class ResultSubscriptionListener implements OnCompleteListener, ActivityResultCallback {
    public final AppCompatActivity host;

    public ResultSubscriptionListener(AppCompatActivity host) {
        this.host = host;
    }

    @Override
    public final void onComplete(Task task) {
        splash splashScreen = (splash) this.host;
        // Whatever the task's outcome, this saves "all" as "1" in the splash preferences and then
        // subscribes to the "result" messaging topic, chaining DispatchCallback with code 27 on
        // completion.
        splashScreen.prefs.edit().putString("all", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new DispatchCallback(27, splashScreen));
    }

    @Override
    public final void onActivityResult(Object obj) {
        withdraw withdrawScreen = (withdraw) this.host;
        // -1 is Activity.RESULT_OK
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
            // Any other result code, such as a cancelled screen, leaves the withdraw screen
            // unchanged.
            withdrawScreen.refresh();
        }
    }
}
