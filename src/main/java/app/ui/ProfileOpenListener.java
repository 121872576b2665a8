/*
 * Opens ProfileActivity from the main screen when the bound view is tapped. The new-task flag is
 * set on the intent. MainActivity2 stays in the back stack, as nothing here finishes it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.ProfileActivity;

public final class ProfileOpenListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public ProfileOpenListener(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity2 mainActivity2 = this.activity;
        mainActivity2.startActivity(new Intent(mainActivity2, ProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
