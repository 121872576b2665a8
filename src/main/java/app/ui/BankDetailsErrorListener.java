/*
 * Volley error callback for the withdraw-details request. It prints the stack trace, hides the
 * screen's progress dialog and shows a short connection toast on that same screen.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.WithdrawDetails;

public final class BankDetailsErrorListener implements Response.ErrorListener {

    public final WithdrawDetails details;

    public BankDetailsErrorListener(WithdrawDetails details) {
        this.details = details;
    }

    @Override
    public final void onErrorResponse(VolleyError networkError) {
        networkError.printStackTrace();
        // The dialog is hidden before the toast so the spinner never stays up after a failed
        // request.
        this.details.progressDialog.hide();
        Toast.makeText(this.details, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

}
