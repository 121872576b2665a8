/*
 * Listener for two ProfileActivity rows, chosen by the code fixed at construction: one opens the
 * bank details screen, any other code logs out. Logout wipes the "appkey" preferences, clears the
 * lock flag and restarts at splash.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.splash;

import app.ui.LockApplication;

/**
 * Profile hub rows: code 0 opens the bank details, code 1 and any other value logs out.
 */
public final class ProfileActionListener implements View.OnClickListener {

    public final ProfileActivity activity;
    public final int code;

    public ProfileActionListener(ProfileActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity act = this.activity;
        switch (code) {
            case 0:
                act.startActivity(new Intent(act, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default: {
                // Removes every entry of the "appkey" file, the file the session is read from
                // elsewhere, so the next start finds no session.
                act.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().clear().apply();
                LockApplication.isLocked = Boolean.FALSE;
                Intent i = new Intent(act.getApplicationContext(), splash.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(i);
                // Only this activity is finished; NEW_TASK does not clear the screens beneath it.
                act.finish();
            }
        }
    }
}
