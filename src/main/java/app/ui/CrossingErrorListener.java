/*
 * Handles a failed network request from the crossing screen: it prints the stack trace, hides that
 * screen's progress dialog and shows a short connectivity toast.
 */
package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.crossing;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CrossingErrorListener implements Response.ErrorListener {
    public final crossing activity;

    public CrossingErrorListener(crossing crs) {
        this.activity = crs;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        e.printStackTrace();
        this.activity.progressDialog.hide();
        Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
