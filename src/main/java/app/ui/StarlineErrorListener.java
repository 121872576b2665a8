package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.starline_markets;

/**
 * StarlineErrorListener — simple error listener for the starline markets request.
 *
 * <p>Package: {@code app.ui}
 */
public final class StarlineErrorListener implements Response.ErrorListener {
    public final starline_markets activity;

    public StarlineErrorListener(starline_markets activity) {
        this.activity = activity;
    }

    /**
     * Whatever the error, the progress dialog is dismissed before the connectivity toast is shown.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
