/*
 * Click listener on the funds screen that opens ProfileActivity, started with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.funds;

public final class ProfileNavListener implements View.OnClickListener {

    public final funds activity;

    public ProfileNavListener(funds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
