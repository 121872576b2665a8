/*
 * Builds a POST form request for the deposit screen. Its fields are the gateway code from the
 * activity, the session saved in the appkey preferences, and the reference number and id given at
 * construction. Volley calls getParams when it builds the body, so the session is read at send
 * time.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

public final class DepositRequest extends com.android.volley.toolbox.StringRequest {

    public final deposit_money activity;
    public final String refNo;
    public final String refId;

    public DepositRequest(deposit_money activity, String url, com.android.volley.Response.Listener<String> listener, app.callback.DispatchCallback errorListener, String refNo, String refId) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.refNo = refNo;
        this.refId = refId;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("hash_key", activity.gatewayCode);
        params.put("hash", "");
        // If no session was saved, getString returns the null default, and that null is the value
        // put in the map.
        params.put("session", activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        params.put("ref_no", refNo);
        params.put("ref_id", refId);
        return params;
    }
}
