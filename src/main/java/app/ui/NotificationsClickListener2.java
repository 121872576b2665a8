/*
 * Click listener that opens the Notifications screen from MainActivity2, starting it with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;

public final class NotificationsClickListener2 implements View.OnClickListener {

    public final MainActivity2 activity;

    public NotificationsClickListener2(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
