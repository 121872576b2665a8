/*
 * Runs when a manual_deposit network request fails: it prints the stack trace, hides the
 * activity's progress dialog and shows a short connection-error toast.
 */
package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.manual_deposit;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DepositErrorListener implements Response.ErrorListener {

    public final manual_deposit activity;

    public DepositErrorListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.hide();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
