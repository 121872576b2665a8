package app.tasks;

import android.util.Log;

import app.ui.LockApplication;

/**
 * Posted by LockApplication when the app goes to the background. Kind 1 locks the app again, so
 * the screens ask for the PIN when they come back.
 */
public final class AppLockTask implements Runnable {
    public final int kind;

    public AppLockTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        LockApplication.isLocked = Boolean.TRUE;
        Log.i("SCCC", "App locked");
    }
}
