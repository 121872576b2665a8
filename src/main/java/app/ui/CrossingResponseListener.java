/*
 * Handles the server's reply to a submission from the crossing screen, dismissing the progress
 * dialog before it parses the reply as JSON. An 'active' of "0" clears the 'appkey' preferences
 * and opens the login screen, and a 'success' of "1" opens the thank-you screen. Any other reply
 * shows its 'msg' value as a toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossingResponseListener implements Response.Listener {
    public final crossing activity;

    public CrossingResponseListener(crossing activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        String str = (String) response;
        Log.e("edsa", "efsdc" + str);
        crossing activity = this.activity;
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Only the exact string "0" counts as disabled. A missing 'active' key throws
            // JSONException and skips every check below.
            if (jsonObject.getString("active").equals("0")) {
                Toast.makeText(activity, "Your account temporarily disabled by admin", Toast.LENGTH_SHORT).show();
                // Removes every entry in the 'appkey' preferences file before moving to login.
                activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
            // The comparison ignores case, although "1" has no case variants.
            if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                Intent intent2 = new Intent(activity.getApplicationContext(), thankyou.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces the flags added on the previous line, so only
                // FLAG_ACTIVITY_NEW_TASK is in effect.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent2);
                activity.finish();
                return;
            }
            // This line runs only when 'success' is not "1". A missing 'msg' key throws
            // JSONException, which is handled below.
            Toast.makeText(activity.getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            // This runs on malformed JSON or on a missing key, after the dialog was already
            // dismissed above.
            activity.progressDialog.dismiss();
        }
    }
}
