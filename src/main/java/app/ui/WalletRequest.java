/*
 * POST request for the Wallet screen whose only form field is the mobile number stored in the
 * appkey preferences. Replies go to a WalletLedgerResponseListener and errors to a CallbackHub.
 */
package app.ui;

import android.content.Context;

import app.callbacks.CallbackHub;
import app.retry.WalletLedgerResponseListener;
import com.android.volley.Request;
import com.evveza.androidmatkaa.Wallet;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class WalletRequest extends StringRequest {
    public final Wallet wallet;

    public WalletRequest(Wallet wallet, String url, WalletLedgerResponseListener listener, CallbackHub errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.wallet = wallet;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String imagePath = AppUtils.baseUrl;
        // getString returns null when no mobile is stored, and that null is put into the map
        // unchanged.
        params.put("mobile", this.wallet.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("mobile", null));
        return params;
    }
}
