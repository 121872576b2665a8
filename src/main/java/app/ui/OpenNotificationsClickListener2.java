/*
 * Opens the Notifications screen from MainActivity2 when the bound view is clicked. The intent
 * carries the new-task flag and no extras.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;

public final class OpenNotificationsClickListener2 implements View.OnClickListener {

    public final MainActivity2 activity;

    public OpenNotificationsClickListener2(MainActivity2 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        context.startActivity(new Intent(context, Notifications.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
