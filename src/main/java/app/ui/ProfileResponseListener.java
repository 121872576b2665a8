/*
 * On the profile save reply, closes progress, then checks "success". On success it stores the
 * returned name and email in the screen's preferences and confirms with a toast; otherwise it
 * hands the reply to AppUtils.handleErrorResponse.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the profile save request.
 */
public final class ProfileResponseListener implements Response.Listener<String> {
    public final profile activity;

    public ProfileResponseListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.progressHelper.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("success")) {
                // Both getString calls run before apply, so a reply missing name or email lands in
                // the catch with preferences unchanged and no toast shown.
                activity.preferences.edit().putString("name", json.getString("name")).putString("email", json.getString("email")).apply();
                Toast.makeText(activity, "Profile updated", Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.handleErrorResponse(activity, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
