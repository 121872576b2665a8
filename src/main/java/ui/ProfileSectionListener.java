/*
 * Listener for ProfileActivity rows in which the code fixed at construction picks which screen
 * opens, and nothing is read or changed.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.profile;

/**
 * Profile hub rows: code 0 opens the personal info screen, code 1 and any other value ChatScreen.
 */
public final class ProfileSectionListener implements View.OnClickListener {

    public final ProfileActivity activity;
    public final int code;

    public ProfileSectionListener(ProfileActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity act = this.activity;
        switch (code) {
            case 0:
                // Started with no flags or extras, as ChatScreen is below.
                act.startActivity(new Intent(act, profile.class));
                return;
            default:
                act.startActivity(new Intent(act, ChatScreen.class));
        }
    }
}
