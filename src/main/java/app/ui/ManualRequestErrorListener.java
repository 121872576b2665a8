/*
 * Volley error callback for the manual request screen. On any failure it prints the stack trace,
 * dismisses the screen's progress dialog and shows a short connection-error toast, whatever the
 * error's actual cause.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.manual_request;

public final class ManualRequestErrorListener implements Response.ErrorListener {
    public final manual_request activity;

    public ManualRequestErrorListener(manual_request activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        manual_request activity = this.activity;
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
