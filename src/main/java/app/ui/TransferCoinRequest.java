/*
 * A Volley POST for a coin transfer. When the body is built, it reads the saved mobile and session
 * from the "appkey" preferences, plus the amount, mobile and password inputs of the TransferCoin
 * screen.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.TransferCoin;

import java.util.HashMap;
import java.util.Map;

import app.util.FormHelper;

public final class TransferCoinRequest extends StringRequest {
    public final TransferCoin activity;

    public TransferCoinRequest(TransferCoin transferCoin, String url, TransferCoinResponseListener exitDialogOwner,
                               TransferErrorListener transferErrorListener) {
        super(Request.Method.POST, url, exitDialogOwner, transferErrorListener);
        this.activity = transferCoin;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        TransferCoin transferCoin = this.activity;
        // Two mobile values are sent: the stored one under "user" and the typed one under
        // "mobile", so the two keys never overwrite each other. Either stored value is null if
        // nothing was saved.
        params.put("user", transferCoin.getSharedPreferences("appkey", Context.MODE_PRIVATE)
                .getString("mobile", null));
        params.put("session", transferCoin.getSharedPreferences("appkey", Context.MODE_PRIVATE)
                .getString("session", null));
        FormHelper.putText(transferCoin.amountInput, params, "amount");
        FormHelper.putText(transferCoin.mobileInput, params, "mobile");
        FormHelper.putText(transferCoin.passwordInput, params, "password");
        return params;
    }
}
