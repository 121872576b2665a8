package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.bazar;

/**
 * Reply to the bazar screen's BazarRequest. The loader is hidden and the screen shows the reply.
 */
public final class BazarResponseListener implements Response.Listener<String> {
    public final bazar activity;

    public BazarResponseListener(bazar activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        this.activity.progressDialog.hideDialog();
        this.activity.show(response);
    }
}
