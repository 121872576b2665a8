/*
 * POST request built for a SubmitIdea screen; its form body carries the stored "session" from the
 * private "appkey" preferences plus an "idea" entry taken from the screen's ideaField, and replies
 * go to the given callback and handler.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

import app.callback.ResponseHandler;
import app.callback2.RequestCallback;
import app.util.FormHelper;
import com.android.volley.toolbox.StringRequest;

public final class IdeaSubmitRequest extends StringRequest {

    public final SubmitIdea idea;

    public IdeaSubmitRequest(SubmitIdea idea, String url, RequestCallback listener, ResponseHandler handler) {
        super(Request.Method.POST, url, listener, handler);
        this.idea = idea;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        String value = AppUtils.appKey;
        SubmitIdea submitIdea = this.idea;
        // Session and field text are read each time the parameters are built, so they reflect the
        // screen's state at send time; with no session stored, a null value is put.
        String session = submitIdea.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null);
        hashMap.put("session", session);
        // FormHelper.putText gets the screen's ideaField, the map and the key "idea".
        FormHelper.putText(submitIdea.ideaField, hashMap, "idea");
        return hashMap;
    }
}
