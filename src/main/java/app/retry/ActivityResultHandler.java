package app.retry;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evveza.androidmatkaa.ChangePassword;

/**
 * Result of the lock screen opened from ChangePassword's session dialog. Kind 10 is
 * ChangePassword: on RESULT_OK the session message is checked again.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ChangePassword changePassword = (ChangePassword) this.target;
        // -1 is RESULT_OK
        if (result.getResultCode() == Activity.RESULT_OK) {
            changePassword.showSessionMessage();
        }
    }
}
