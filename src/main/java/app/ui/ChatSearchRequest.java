/*
 * A Volley GET request for the chat screen that sends the stored session as an X-Session-Token
 * header. The caller supplies the URL and both listeners.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

import app.callback2.RequestErrorListener;
import app.callback2.UsernameErrorListener;
import com.android.volley.toolbox.StringRequest;

public final class ChatSearchRequest extends StringRequest {
    public final ChatStart activity;

    public ChatSearchRequest(ChatStart activity, String url, UsernameErrorListener listener, RequestErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The map is rebuilt each time Volley asks for headers, so a session saved after the
        // request was created is still picked up. If no session was saved under "appkey", the
        // header value is null.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Session-Token", this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return headers;
    }
}
