package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.manual_request;

/**
 * Handles a failed manual request. The progress dialog is dismissed first, so the screen does not
 * stay blocked, and a fixed message is shown whatever the cause.
 */
public final class ManualRequestErrorListener implements x3.o.a_2 {
    public final manual_request activity;

    public ManualRequestErrorListener(manual_request activity) {
        this.activity = activity;
    }

    @Override // x3.o.a_2
    public final void g(x3.s_2 error) {
        error.printStackTrace();
        manual_request activity = this.activity;
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
