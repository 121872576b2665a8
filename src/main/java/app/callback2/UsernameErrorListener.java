/*
 * Holds two callbacks for different requests in one class. onResponse takes ChatStart's search
 * reply and onErrorResponse takes LoginUsername's network error, and each casts the stored target
 * to its own activity. An instance should be registered only for the callback its target fits,
 * because a mismatched target throws ClassCastException.
 */
package app.callback2;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.LoginUsername;

import app.ui.ProgressDialogHelper;

/**
 * Serves two requests: kind 6 is the reply to ChatStart's search, kind 7 is LoginUsername's
 * network error. Both close the progress dialog first.
 */
public final class UsernameErrorListener implements Response.Listener<String>, Response.ErrorListener {
    public final Object target;
    public final int kind;
    public final ProgressDialogHelper progressDialog;

    public UsernameErrorListener(Object target, int kind, ProgressDialogHelper progressDialog) {
        this.target = target;
        this.kind = kind;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(String response) {
        ChatStart chatStart = (ChatStart) this.target;
        this.progressDialog.dismiss();
        chatStart.loadingView.setVisibility(View.GONE);
        // The raw body is handed on unparsed, and ChatStart interprets it.
        chatStart.showResults(response);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Unlike the search path, no loading view is hidden here: only the dialog is closed and
        // the toast shown.
        LoginUsername activity = (LoginUsername) this.target;
        error.printStackTrace();
        this.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
