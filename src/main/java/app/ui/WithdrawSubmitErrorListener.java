/*
 * Handles a failed withdraw submission: it prints the stack trace, hides the withdraw screen's
 * progress dialog and shows a short connectivity toast, without retrying or changing other screen
 * state.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.withdraw;

public final class WithdrawSubmitErrorListener implements Response.ErrorListener {
    public final withdraw activity;

    public WithdrawSubmitErrorListener(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        withdraw screen = this.activity;
        screen.progressDialog.hide();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
