/*
 * Volley POST request for the manual_deposit screen that sends the stored session token as its
 * only form field. Replies go to ManualDepositResponseListener and failures go to
 * DepositErrorListener.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ManualDepositRequest extends StringRequest {
    public final manual_deposit activity;

    public ManualDepositRequest(manual_deposit activity, String url, ManualDepositResponseListener listener, DepositErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        // The session is read from the "appkey" preferences when Volley builds the body. With no
        // stored session, the map holds null for that key.
        params.put("session", sharedPreferences.getString("session", null));
        return params;
    }
}
