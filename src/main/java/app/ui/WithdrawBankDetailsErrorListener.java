/*
 * Error listener for a withdraw-screen request: it prints the error, hides the screen's progress
 * dialog and shows a short connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.withdraw;

public final class WithdrawBankDetailsErrorListener implements Response.ErrorListener {

    public final withdraw screen;

    public WithdrawBankDetailsErrorListener(withdraw screen) {
        this.screen = screen;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        withdraw screen = this.screen;
        // The dialog is hidden before the toast, so the user can act again after any failure.
        screen.progressDialog.hide();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
