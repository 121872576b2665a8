package app.ui;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.evveza.androidmatkaa.TransferCoin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to the coin transfer. A done transfer shows the server's message in a dialog whose button
 * closes the transfer screen (ExitDialogListener); a refused one goes to the shared error handler.
 */
public final class TransferCoinResponseListener implements Response.Listener<String> {
    public final TransferCoin activity;

    public TransferCoinResponseListener(TransferCoin activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        TransferCoin transferCoin = this.activity;
        transferCoin.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("success")) {
                new AlertDialog.Builder(transferCoin)
                        .setMessage(json.getString("msg"))
                        .setCancelable(false)
                        .setPositiveButton("OK", new ExitDialogListener(this))
                        .show();
                return;
            }
            AppUtils.handleErrorResponse(transferCoin, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
