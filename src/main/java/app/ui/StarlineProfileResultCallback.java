/*
 * Handles an activity result for either starline_markets (action 0) or profile (any other action).
 * It casts the held activity to that type and calls its refresh only when the result code is
 * RESULT_OK.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.evveza.androidmatkaa.profile;
import com.evveza.androidmatkaa.starline_markets;

public final class StarlineProfileResultCallback implements ActivityResultCallback {

    public final int action;

    public final AppCompatActivity activity;

    /**
     * The action must match the activity's real class, or the cast in onActivityResult throws
     * ClassCastException.
     */
    public StarlineProfileResultCallback(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0: {
                starline_markets starlineMarkets = (starline_markets) this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                int counter = starline_markets.counter;
                starlineMarkets.getClass();
                // A refresh happens only when the result code is -1. Any other result is ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    starlineMarkets.refresh();
                    break;
                }
                break;
            }
            default: {
                profile profileActivity = (profile) this.activity;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int counter = profile.counter;
                profileActivity.getClass();
                // Same success check as the starline branch: cancelled or other result codes leave
                // the profile screen unchanged.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    profileActivity.refresh();
                    break;
                }
                break;
            }
        }
    }
}
