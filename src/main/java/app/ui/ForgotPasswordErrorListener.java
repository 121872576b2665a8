/*
 * Volley error callback of the forgot password request: it logs the error, hides the screen's
 * progress dialog and shows a short toast about the internet connection, whatever the cause of the
 * failure.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.ForgotPassword;

public final class ForgotPasswordErrorListener implements Response.ErrorListener {
    public final ForgotPassword activity;

    public ForgotPasswordErrorListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.activity.progressDialog.hide();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
