package app.ui;

import android.content.Context;

import app.callbacks.CallbackHub;
import app.retry.WalletLedgerResponseListener;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.ledger;

import java.util.HashMap;
import java.util.Map;

/**
 * LedgerRequest — POST request that sends the stored mobile number
 * for the ledger screen.
 *
 * <p>Package: {@code app.ui}
 */
public final class LedgerRequest extends StringRequest {
    public final ledger host;

    /**
     * The mobile parameter is read from preferences each time getParams() is called, not when the request
     * is built.
     */
    public LedgerRequest(ledger host, String url, WalletLedgerResponseListener listener, CallbackHub errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.host = host;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        String apkKey = AppUtils.appKey;
        // Sends null for "mobile" if no number has been saved under that key.
        params.put("mobile", host.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("mobile", null));
        return params;
    }
}
