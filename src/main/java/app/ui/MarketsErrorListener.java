/*
 * On a failed Delhi markets request, prints the Volley error's stack trace, closes the screen's
 * progress dialog and shows one fixed connectivity toast, whatever the failure was.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.DelhiJodiMarkets;

/**
 * Network error of the Delhi markets request.
 */
public final class MarketsErrorListener implements Response.ErrorListener {
    public final DelhiJodiMarkets activity;

    public MarketsErrorListener(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Dismissed before the toast so the screen is not left blocked behind the dialog after a
        // failure.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
