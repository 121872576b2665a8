/*
 * Volley POST request for the WithdrawRequests screen that carries the stored session token as its
 * only form field. Replies and errors go to the WithdrawRequests listeners passed in.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRequestsRequest extends StringRequest {
    public final WithdrawRequests activity;

    public WithdrawRequestsRequest(WithdrawRequests activity, String url, WithdrawRequestsResponseListener listener, WithdrawRequestsErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        // Read from the "appkey" preferences each time Volley asks for the body. A missing session
        // is sent as a null value.
        params.put("session", sharedPreferences.getString("session", null));
        return params;
    }
}
