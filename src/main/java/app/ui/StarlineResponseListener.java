package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.starline_timings;

/**
 * Reply of the starline timings request. Its keys are not in the first commit; the slots are
 * filled by the screen's own issue.
 */
public final class StarlineResponseListener implements Response.Listener<String> {
    public final starline_timings activity;

    public StarlineResponseListener(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
    }
}
