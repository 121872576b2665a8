/*
 * Handles a failed ChatStart search request: it logs the error, closes the progress dialog passed
 * in at construction, hides the screen's loading view and shows a connectivity toast.
 */
package app.callback2;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.ChatStart;

import app.ui.ProgressDialogHelper;

/**
 * Network error listener; kind 8 is ChatStart's search.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final Object target;
    public final int kind;
    public final ProgressDialogHelper progressDialog;

    public RequestErrorListener(Object target, int kind, ProgressDialogHelper progressDialog) {
        this.target = target;
        this.kind = kind;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ChatStart chatStart = (ChatStart) this.target;
        error.printStackTrace();
        // This is the dialog handed to the constructor, not one read from the activity, so it must
        // be the same one that was shown when the request started.
        this.progressDialog.dismiss();
        chatStart.loadingView.setVisibility(View.GONE);
        Toast.makeText(chatStart, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
