/*
 * POST request for the starline timings whose only form field is "session", read from the
 * activity's "appkey" preferences when Volley asks for the params. Its reply goes to
 * StarlineResponseListener.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.starline_timings;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class StarlineTimingsRequest extends StringRequest {

    public final starline_timings activity;

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        String baseUrl = AppUtils.baseUrl;
        // getString returns null when no session was saved, so the map then holds a null value
        // under "session".
        hashMap.put("session", this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return hashMap;
    }

    public StarlineTimingsRequest(starline_timings activity, String url, StarlineResponseListener listener, StarlineErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

}
