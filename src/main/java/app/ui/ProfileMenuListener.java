/*
 * Handles clicks on the profile screen: action 0 closes the screen with finish, and any other
 * number starts the earn screen on top of it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.earn;

public final class ProfileMenuListener implements View.OnClickListener {

    public final ProfileActivity activity;
    /**
     * Set at construction; every value other than 0, such as 1 or -1, takes the earn branch.
     */
    public final int action;

    public ProfileMenuListener(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = ProfileActivity.defaultCode;
                activity.finish();
                break;
            default:
                int j = ProfileActivity.defaultCode;
                ProfileActivity profileActivity = activity;
                profileActivity.getClass();
                profileActivity.startActivity(new Intent(profileActivity, earn.class));
                break;
        }
    }
}
