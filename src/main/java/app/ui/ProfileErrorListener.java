package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.profile;

/**
 * Network error handler for the profile screen. Any error closes the progress dialog and shows the
 * same connectivity toast.
 */
public final class ProfileErrorListener implements x3.o.a_2 {

    public final profile activity;

    @Override
    public final void g(x3.s_2 error) {
        error.printStackTrace();
        profile profile = this.activity;
        profile.progressHelper.dismiss();
        Toast.makeText(profile, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public ProfileErrorListener(profile profile) {
        this.activity = profile;
    }

}
