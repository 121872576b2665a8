/*
 * Builds a Volley POST request whose only form field is the stored session token. The token comes
 * from the preferences of the bazar activity held by the request.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.bazar;

import java.util.HashMap;
import java.util.Map;

public final class BazarRequest extends StringRequest {

    public final bazar activity;

    public BazarRequest(bazar activity, String url, BazarResponseListener listener, BazarErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Volley calls getParams while it encodes the POST body, so the session is read from the
        // "appkey" preferences at send time. If no session is stored, the map holds null for that
        // key.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        params.put("session", sharedPreferences.getString("session", null));
        return params;
    }
}
