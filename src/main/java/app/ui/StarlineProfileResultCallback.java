package app.ui;

import com.evveza.androidmatkaa.profile;
import com.evveza.androidmatkaa.starline_markets;

/**
 * Activity-result handler. action 0 requires activity to be a starline_markets and any other value
 * requires a profile, otherwise the cast throws.
 */
public final class StarlineProfileResultCallback implements c.b_2 {

    public final int action;

    public final f.d_2 activity;

    public StarlineProfileResultCallback(f.d_2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void c(Object obj) {
        switch (this.action) {
            case 0: {
                starline_markets starlineMarkets = (starline_markets) this.activity;
                c.a_2 activityResult = (c.a_2) obj;
                int counter = starline_markets.counter;
                starlineMarkets.getClass();
                // A refresh happens only when q is -1. Any other result is ignored.
                if (activityResult.q == -1) {
                    starlineMarkets.refresh();
                    break;
                }
                break;
            }
            default: {
                profile profileActivity = (profile) this.activity;
                c.a_2 activityResult2 = (c.a_2) obj;
                int counter = profile.counter;
                profileActivity.getClass();
                if (activityResult2.q == -1) {
                    profileActivity.refresh();
                    break;
                }
                break;
            }
        }
    }
}
