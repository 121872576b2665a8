/*
 * Handles a failed network request made for the bazar screen. It prints the error's stack trace,
 * closes that screen's progress dialog and shows a short toast. Every kind of error, whether a
 * timeout or a server reply, gets the same connection message.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.bazar;

public final class BazarErrorListener implements Response.ErrorListener {
    public final bazar activity;

    public BazarErrorListener(bazar screen) {
        this.activity = screen;
    }

    @Override
    public final void onErrorResponse(VolleyError networkError) {
        networkError.printStackTrace();
        bazar screen = this.activity;
        screen.progressDialog.hideDialog();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
