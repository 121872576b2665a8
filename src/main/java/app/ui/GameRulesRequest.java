/*
 * Volley POST request that asks the given URL for the game-rules content. When the request is
 * sent, Volley calls getParams to build the form body, which holds a fixed onlyContent value and
 * the session string read from the appkey shared preferences.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.howot;

import java.util.HashMap;
import java.util.Map;

public final class GameRulesRequest extends com.android.volley.toolbox.StringRequest {

    public final howot activity;

    public GameRulesRequest(howot activity, String str, app.callback.DispatchCallback dispatchCallback, app.retry.CallbackAdapter callbackAdapter) {
        super(Request.Method.POST, str, dispatchCallback, callbackAdapter);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("onlyContent", "game_rules");
        String tag = AppUtils.appKey;
        // With no stored session, getString returns the null default, so the session entry's value
        // is null.
        map.put("session", this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        return map;
    }
}
