/*
 * POST request built for a chart_menu screen whose form body holds only a "session" entry, read
 * from that screen's private "appkey" preferences; responses and failures go to the listeners
 * given to the constructor.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.evveza.androidmatkaa.chart_menu;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ChartRequest extends StringRequest {

    public final chart_menu chartMenu;

    public ChartRequest(chart_menu chartMenu, String url, ChartMenuResponseListener listener, ChartMenuErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.chartMenu = chartMenu;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        String value = AppUtils.appKey;
        SharedPreferences prefs = chartMenu.getSharedPreferences("appkey", Context.MODE_PRIVATE);
        // The session is read each time the parameters are built, not at construction; with none
        // stored, the map holds a null value under "session".
        String string = prefs.getString("session", null);
        hashMap.put("session", string);
        return hashMap;
    }
}
