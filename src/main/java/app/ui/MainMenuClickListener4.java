/*
 * Handles clicks on the main screen's menu and drawer items. Each instance holds the MainActivity2
 * host and an action number, and onClick maps that number to a single step. Most actions start
 * another screen from the host. Action 1 flips the result notification switch, action 4 opens a
 * link read from preferences, and action 7 opens or closes the navigation drawer. Any number above
 * 7 or below 0 falls to the default, which opens my_bids.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.withdraw;

public final class MainMenuClickListener4 implements View.OnClickListener {

    public final MainActivity2 activity;
    /**
     * Fixed per instance, so a given listener performs the same step on every click.
     */
    public final int action;

    public MainMenuClickListener4(MainActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int code = MainActivity2.defaultCode;
                MainActivity2 host = activity;
                host.getClass();
                Intent intent = new Intent(host, withdraw.class);
                // FLAG_ACTIVITY_NEW_TASK is set for withdraw, deposit_money, howot and my_bids.
                // SubmitIdea and passbook are started with default flags, so they open in the
                // host's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                break;
            }
            case 1: {
                SwitchCompat notificationSwitch = activity.resultNotificationSwitch;
                // Flipping the switch through setChecked changes its state, so any checked-change
                // listener on the switch runs just as if the user had toggled it.
                notificationSwitch.setChecked(!notificationSwitch.isChecked());
                break;
            }
            case 2: {
                int code = MainActivity2.defaultCode;
                MainActivity2 host = activity;
                host.getClass();
                Intent intent = new Intent(host, deposit_money.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                break;
            }
            case 3: {
                int code = MainActivity2.defaultCode;
                MainActivity2 host = activity;
                host.getClass();
                host.startActivity(new Intent(host, SubmitIdea.class));
                break;
            }
            case 4: {
                int code = MainActivity2.defaultCode;
                MainActivity2 host = activity;
                host.getClass();
                String s = AppUtils.baseUrl;
                SharedPreferences sharedPreferences = host.getSharedPreferences("appkey", Context.MODE_PRIVATE);
                // The link comes from the appkey preferences; if the key was never stored, the
                // default "0" is what gets parsed into the Uri that ACTION_VIEW is started with.
                String whatsapp_group = sharedPreferences.getString("whatsapp_group", "0");
                Uri uri = Uri.parse(whatsapp_group);
                host.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }
            case 5: {
                int code = MainActivity2.defaultCode;
                MainActivity2 host = activity;
                host.getClass();
                host.startActivity(new Intent(host, passbook.class));
                break;
            }
            case 6: {
                int code = MainActivity2.defaultCode;
                MainActivity2 host = activity;
                host.getClass();

                Intent intent = new Intent(host, howot.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                break;
            }
            case 7: {
                MainActivity2 host = activity;
                // Only the start-side drawer is checked. When it is open, closeDrawers closes
                // every open drawer; otherwise just the start drawer is opened.
                boolean isOpen = host.drawerLayout.isDrawerOpen(GravityCompat.START);
                DrawerLayout drawerLayout = host.drawerLayout;
                if (isOpen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            }
            // Reached for 8 and for any other number outside 0 to 7.
            default: {
                int code = MainActivity2.defaultCode;
                MainActivity2 host = activity;
                host.getClass();

                Intent intent = new Intent(host, my_bids.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
                break;
            }
        }
    }
}
