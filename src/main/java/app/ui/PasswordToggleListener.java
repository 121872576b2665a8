/*
 * Shows or hides the password on the login screen. Each tap switches the input type between hidden
 * and visible password text and swaps the eye icon to match.
 */
package app.ui;

import ana.kaar.R;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evveza.androidmatkaa.login;

public final class PasswordToggleListener implements View.OnClickListener {

    public final login loginActivity;

    public PasswordToggleListener(login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        login activity = loginActivity;
        // Only an exact match of the text class plus the password variation counts as hidden; in
        // that case the text is made visible and the eyehide icon is shown.
        if (activity.passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            activity.passwordToggle.setImageResource(R.drawable.eyehide);
        } else {
            // Any input type other than a hidden password ends up hidden, so an unexpected starting
            // type settles to hidden on the first tap.
            activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.passwordToggle.setImageResource(R.drawable.eyeview);
        }
        // Puts the cursor after the last character, for example at position 6 for a six-character
        // password, so typing carries on at the end after the switch.
        activity.passwordInput.setSelection(activity.passwordInput.length());
    }
}
