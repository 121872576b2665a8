/*
 * Volley error callback for the coin transfer screen. On any failure it prints the stack trace,
 * dismisses the screen's progress dialog and shows a connection-error toast, without inspecting
 * the error.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.TransferCoin;

public final class TransferErrorListener implements Response.ErrorListener {
    public final TransferCoin activity;

    public TransferErrorListener(TransferCoin transferCoin) {
        this.activity = transferCoin;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        TransferCoin transferCoin = this.activity;
        transferCoin.progressDialog.dismiss();
        Toast.makeText(transferCoin, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
