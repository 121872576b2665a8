/*
 * Completion callback for a Google Play services Task on the splash screen. When the task
 * completes, the listener opens the lock screen with the extra 'starting' set to "1" and finishes
 * the splash screen. The task's result is never checked, and both switch branches do the same
 * thing, so neither the outcome nor the index changes what happens.
 */
package app.ui;

import android.content.Intent;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashListener implements OnCompleteListener {
    public final int index;
    public final splash activity;

    public SplashListener(splash activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task result) {
        int index = this.index;
        splash activity = this.activity;
        switch (index) {
            case 0:
                Intent intent = new Intent(activity.getApplicationContext(), LockScreen.class);
                intent.putExtra("starting", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces the flags added on the previous line, so only
                // FLAG_ACTIVITY_NEW_TASK is in effect; the default branch below does the same.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Finishing the splash screen removes it from the back stack, so Back from the
                // lock screen does not return to it.
                activity.finish();
                return;
            default:
                Intent intent2 = new Intent(activity.getApplicationContext(), LockScreen.class);
                intent2.putExtra("starting", "1");
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent2);
                activity.finish();
                return;
        }
    }
}
