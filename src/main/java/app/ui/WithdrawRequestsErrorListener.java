/*
 * Handles a failed withdraw-requests fetch: it prints the error, hides the screen's progress
 * dialog and shows the same short connection toast whatever the cause, so a server-side failure
 * also reads as a connectivity problem.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.WithdrawRequests;

public final class WithdrawRequestsErrorListener implements Response.ErrorListener {
    public final WithdrawRequests activity;

    public WithdrawRequestsErrorListener(WithdrawRequests withdrawRequests) {
        this.activity = withdrawRequests;
    }

    @Override
    public final void onErrorResponse(VolleyError networkError) {
        networkError.printStackTrace();
        WithdrawRequests withdrawRequests = this.activity;
        withdrawRequests.progressDialog.hideDialog();
        Toast.makeText(withdrawRequests, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
