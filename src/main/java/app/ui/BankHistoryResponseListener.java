package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.bank_history;

/**
 * Reply to BankHistoryRequest. The reply keys are not in the first commit; showing the list is
 * the bank_history screen's job.
 */
public final class BankHistoryResponseListener implements Response.Listener<String> {
    public final bank_history activity;

    public BankHistoryResponseListener(bank_history activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
    }
}
