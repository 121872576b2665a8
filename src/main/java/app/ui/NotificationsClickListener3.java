package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;

/**
 * NotificationsClickListener3 — click listener for notifications icon;
 * opens the Notifications screen.
 *
 * <p>Package: {@code app.ui}
 */
public final class NotificationsClickListener3 implements View.OnClickListener {
    public final MainActivity2 activity;

    public NotificationsClickListener3(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Notifications screen opens as a new task. MainActivity is not finished, so back
        // returns to it.
        activity.startActivity(new Intent(activity, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
