/*
 * Starts ProfileActivity from the my_bids screen with FLAG_ACTIVITY_NEW_TASK set, using the bids
 * activity as the context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.my_bids;

public final class OpenProfileListener implements View.OnClickListener {

    /**
     * The activity that serves both as the Intent context and as the one that starts the profile
     * screen.
     */
    public final my_bids bidsActivity;

    public OpenProfileListener(my_bids bidsActivity) {
        this.bidsActivity = bidsActivity;
    }

    @Override
    public final void onClick(View view) {
        my_bids activity = bidsActivity;
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
