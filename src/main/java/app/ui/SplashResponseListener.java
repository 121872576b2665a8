/*
 * Drives the splash screen's startup from a server reply. onResponse stores the reply's key/value
 * "data" entries in the "appkey" preferences, then either opens Update, opens login, subscribes to
 * the session topic, or subscribes to the "all" topic, each with a listener that takes the
 * activity. When this object is registered on a task, onComplete records "starline" as "1" in the
 * activity's prefs and subscribes to the "delhi" topic.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.Update;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the splash response in onResponse and a task callback in onComplete.
 */
public final class SplashResponseListener implements Response.Listener, OnCompleteListener {

    public final splash activity;

    public SplashResponseListener(splash activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        int code = splash.requestCode;
        splash activity = this.activity;
        activity.getClass();
        Log.e("res", response);
        try {
            JSONObject json = new JSONObject(response);
            String value = AppUtils.appKey;
            SharedPreferences.Editor edit = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();
            if (json.has("data")) {
                JSONArray dataArray = json.getJSONArray("data");
                // Each entry needs string data_key and data fields; a missing one throws
                // JSONException and ends the loop, but earlier entries are already applied one by
                // one.
                for (int i = 0; dataArray.length() > i; i++) {
                    JSONObject entry = dataArray.getJSONObject(i);
                    edit.putString(entry.getString("data_key"), entry.getString("data")).apply();
                    Log.e(entry.getString("data_key"), entry.getString("data"));
                }
            }
            // The update check follows the data store, so preferences are saved even when the
            // screen leaves for Update; update_link and update_log must exist or getString throws
            // before anything starts.
            if (json.has("update") && json.getString("update").equals("1")) {
                Intent intent = new Intent(activity.getApplicationContext(), (Class<?>) Update.class);
                intent.putExtra("link", json.getString("update_link")).putExtra("log", json.getString("update_log")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // Both "all" and "result" must be set in activity.prefs to take the session path;
            // otherwise the "all" subscription below runs.
            if (activity.prefs.getString("all", null) != null && activity.prefs.getString("result", null) != null) {
                String value2 = AppUtils.appKey;
                // A missing session sends the user to login and finishes the splash; a stored
                // session is used as the topic name.
                if (activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null) == null) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), login.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    activity.finish();
                    return;
                } else {
                    FirebaseMessaging.getInstance().subscribeToTopic(activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null)).addOnCompleteListener(new SplashListener(activity, 0));
                    return;
                }
            }
            FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new ResultSubscriptionListener(activity));
        } catch (JSONException e) {
            // A malformed reply is only logged, leaving the splash screen open with nothing
            // started.
            e.printStackTrace();
        }
    }

    @Override
    public final void onComplete(Task task) {
        splash activity = this.activity;
        activity.prefs.edit().putString("starline", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new DelhiSubscribeListener(activity));
    }
}
