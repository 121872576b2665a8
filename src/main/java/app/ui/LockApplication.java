package app.ui;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import app.tasks.AppLockTask;

/**
 * LockApplication - Custom Application class to manage app lock state
 */
public final class LockApplication extends Application {

    /**
     * isLocked - Current lock state
     * TRUE = App is LOCKED
     * FALSE = App is UNLOCKED
     */
    public static Boolean isLocked = Boolean.TRUE;

    // Handler for delayed lock task
    public static final Handler handler = new Handler();

    // Task posted after the pause timeout
    public static final AppLockTask lockTask = new AppLockTask(1);

    /**
     * onAppResumed - Cancels the pending task and logs the lock state
     */
    public static void onAppResumed() {
        // Cancel pending lock task
        handler.removeCallbacks(lockTask);

        // Check current lock state
        if (isLocked) {
            // App is LOCKED
            Log.i("SCCC", "App resumed - LOCKED");

        } else {
            // App is NOT LOCKED - Do nothing
            Log.i("SCCC", "App resumed - NOT LOCKED");
        }

    }

    /**
     * onAppPaused - Called when app goes to background (onPause)
     * Starts a 5-minute countdown
     */
    public static void onAppPaused() {
        // Start the 5-minute timer
        handler.postDelayed(lockTask, 300000); // 5 minutes = 5 * 60 * 1000

        // A resume before the delay elapses cancels every pending post of lockTask, because
        // removeCallbacks drops all queued instances. isLocked itself is never changed in this
        // class.
        Log.i("SCCC", "App paused - Starting countdown");
    }
}
