/*
 * Handles a tap on a profile row by casting the stored target to ProfileActivity and starting
 * ChangePassword from it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChangePassword;
import com.evveza.androidmatkaa.ProfileActivity;

/**
 * Profile rows. Code 11 opens the change-password screen.
 */
public final class ProfileItemClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    public ProfileItemClickListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException if target is not a ProfileActivity.
        ProfileActivity activity = (ProfileActivity) target;
        activity.startActivity(new Intent(activity, ChangePassword.class));
    }
}
