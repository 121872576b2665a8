/*
 * Click handler on MainActivity2 that starts the Notifications screen with the new-task flag set.
 * The main activity is not finished, so it stays underneath.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;

public final class NotificationsClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public NotificationsClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 mainActivity2 = this.activity;
        mainActivity2.startActivity(new Intent(mainActivity2, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
