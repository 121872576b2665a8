/*
 * Handles a failed Volley request on the profile screen. It prints the error, dismisses the
 * activity's progress helper and shows a toast asking the user to check their connection, whatever
 * caused the failure.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evveza.androidmatkaa.profile;

public final class ProfileErrorListener implements Response.ErrorListener {

    public final profile activity;

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        profile profile = this.activity;
        profile.progressHelper.dismiss();
        Toast.makeText(profile, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public ProfileErrorListener(profile profile) {
        this.activity = profile;
    }

}
