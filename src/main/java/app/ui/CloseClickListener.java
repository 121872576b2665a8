/*
 * Finishes the RedBracket activity when the attached view is clicked, which closes that screen.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.RedBracket;

public final class CloseClickListener implements View.OnClickListener {

    public final RedBracket activity;

    public CloseClickListener(RedBracket activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
