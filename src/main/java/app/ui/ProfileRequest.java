/*
 * POST request that sends the profile form. Volley calls getParams while building the body, and
 * getParams reads the current name and email inputs through FormHelper.putText along with the
 * stored session and mobile values. Replies go to the profile response listener and errors to the
 * profile error listener.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.profile;

import java.util.HashMap;
import java.util.Map;

import app.util.FormHelper;

public final class ProfileRequest extends StringRequest {
    public final profile profile;

    public ProfileRequest(profile profile, String str, ProfileResponseListener profileResponseListener, ProfileErrorListener profileErrorListener) {
        super(Request.Method.POST, str, profileResponseListener, profileErrorListener);
        this.profile = profile;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        FormHelper.putText(this.profile.nameInput, hashMap, "name");
        FormHelper.putText(this.profile.emailInput, hashMap, "email");
        String str = AppUtils.baseUrl;
        // The session comes from the appkey preferences file and the mobile from the profile's
        // preferences field. For either one, getString returns null when the key is absent, and
        // that null is put into the map unchanged.
        hashMap.put("session", this.profile.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        hashMap.put("mobile", this.profile.preferences.getString("mobile", null));
        return hashMap;
    }
}
