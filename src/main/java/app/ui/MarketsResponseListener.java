package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.DelhiJodiMarkets;

/**
 * Reply of the Delhi markets request. Its keys are not in the first commit; the list is filled by
 * the screen's own issue.
 */
public final class MarketsResponseListener implements Response.Listener<String> {
    public final DelhiJodiMarkets activity;

    public MarketsResponseListener(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
    }
}
