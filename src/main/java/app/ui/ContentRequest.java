package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The content-page POST of the notice and videos screens (as GameRulesRequest is howot's): the page
 * key as onlyContent, and the stored session.
 */
public final class ContentRequest extends StringRequest {
    public final Context context;
    public final String key;

    public ContentRequest(Context context, String key, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, AppUtils.baseUrl + "content", listener, errorListener);
        this.context = context;
        this.key = key;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("onlyContent", key);
        params.put("session", context.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return params;
    }
}
