package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.WithdrawRequests;

/**
 * Reply of the withdraw requests list. Its keys are not in the first commit; the list is filled
 * by the screen's own issue.
 */
public final class WithdrawRequestsResponseListener implements Response.Listener<String> {
    public final WithdrawRequests activity;

    public WithdrawRequestsResponseListener(WithdrawRequests activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.progressDialog.hideDialog();
    }
}
