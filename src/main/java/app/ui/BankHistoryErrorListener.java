/*
 * Handles a failed bank history request: the error is logged and a connectivity toast is shown,
 * with no dialog or view changed.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.bank_history;

public final class BankHistoryErrorListener implements Response.ErrorListener {
    public final bank_history activity;

    public BankHistoryErrorListener(bank_history activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
