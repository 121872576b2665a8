/*
 * Builds a POST string request whose only form parameter is the session stored in the "appkey"
 * preferences. Responses and errors go to the listeners passed at construction.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.DelhiJodiMarkets;

import java.util.HashMap;
import java.util.Map;

public final class JodiMarketsRequest extends com.android.volley.toolbox.StringRequest {

    public final DelhiJodiMarkets activity;

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        String baseUrl = AppUtils.baseUrl;
        // The session is read each time getParams is called, so a session saved after the request
        // was built is still sent.
        hashMap.put("session", this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }

    public JodiMarketsRequest(DelhiJodiMarkets delhiJodiMarkets, String url, MarketsResponseListener listener, MarketsErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = delhiJodiMarkets;
    }

}
