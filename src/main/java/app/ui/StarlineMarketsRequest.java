/*
 * Volley POST to the starline markets endpoint. Its only form parameter is the session token that
 * the login reply stores in the "appkey" preferences. Replies go to the response and error
 * listeners given in the constructor.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.starline_markets;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * StarlineMarketsRequest — sends the session token as a parameter to the starline markets endpoint.
 *
 * <p>Package: {@code app.ui}
 */
public final class StarlineMarketsRequest extends StringRequest {
    public final starline_markets activity;

    public StarlineMarketsRequest(starline_markets activity, String url,
                            StarlineMarketsResponseListener r, StarlineErrorListener errorListener) {
        super(Request.Method.POST, url, r, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        String apkKey = AppUtils.appKey;
        // The token is read when Volley calls getParams, not at construction. If no session was
        // ever saved, getString returns null for this parameter.
        params.put("session", activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
