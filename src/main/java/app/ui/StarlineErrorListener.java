/*
 * One Volley error listener shared by starline_markets and starline_timings. It logs the error,
 * hides the progress dialog of whichever screen built it, and shows a connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import androidx.appcompat.app.AppCompatActivity;

import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.starline_timings;

/**
 * StarlineErrorListener — simple error listener for the starline markets request.
 *
 * <p>Package: {@code app.ui}
 */
public final class StarlineErrorListener implements Response.ErrorListener {
    public final AppCompatActivity activity;

    public StarlineErrorListener(starline_markets activity) {
        this.activity = activity;
    }

    public StarlineErrorListener(starline_timings activity) {
        this.activity = activity;
    }

    /**
     * Both constructors store the screen under the common AppCompatActivity type, so the dialog is
     * found by checking the runtime class. Any activity that is not starline_timings is cast to
     * starline_markets.
     */
    private ProgressDialogHelper progressDialog() {
        return activity instanceof starline_timings ? ((starline_timings) activity).progressDialog
                : ((starline_markets) activity).progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        progressDialog().hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
