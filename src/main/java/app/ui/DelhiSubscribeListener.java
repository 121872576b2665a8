package app.ui;

import android.content.Context;
import android.content.Intent;

import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.util.FormHelper;

/**
 * Last step of the splash topic chain: "delhi" is stored as subscribed, then the splash routes as
 * it does when the topics were already set: login without a session, else the session topic and
 * the lock screen (SplashListener index 1).
 */
public final class DelhiSubscribeListener implements OnCompleteListener<Void> {
    public final splash activity;

    public DelhiSubscribeListener(splash activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        splash activity = this.activity;
        FormHelper.putString(activity.prefs, "delhi", "1");
        String session = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null);
        if (session == null) {
            activity.startActivity(new Intent(activity.getApplicationContext(), login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finish();
            return;
        }
        FirebaseMessaging.getInstance().subscribeToTopic(session).addOnCompleteListener(new SplashListener(activity, 1));
    }
}
