/*
 * Click handler for the main screen's menu and drawer, dispatching on the mode given at
 * construction. Modes 0 and 2 open withdraw and deposit_money as new tasks, and modes 3 to 5 open
 * my_bids, funds and language. Mode 1 toggles dark mode, mode 6 opens or closes the start drawer,
 * and any other mode also opens deposit_money.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.withdraw;

/*todo==========================================================================
MAIN MENU CLICK LISTENURES
*/
public final class MainMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity2 activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1: {
                // Toggle dark mode and remember the choice
                SharedPreferences.Editor editor;
                // The stored string decides the branch, not the switch. "1" means dark mode is on,
                // so this branch turns it off. A missing key counts as "0", so the first tap turns
                // dark mode on.
                if (activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("dark_mode", "0").equals("1")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    activity.darkSwitch.setChecked(false);
                    editor = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("dark_mode", "0");
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    activity.darkSwitch.setChecked(true);
                    editor = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("dark_mode", "1");
                }
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the new value, so the recreated activity reads it.
                editor.apply();
                // Recreating rebuilds the activity so the new night mode takes effect on this
                // screen.
                activity.recreate();
                return;
            }
            case 2:
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                // Unlike modes 0 and 2, modes 3 to 5 start their activity without
                // FLAG_ACTIVITY_NEW_TASK.
                activity.startActivity(new Intent(activity, my_bids.class));
                return;
            case 4:
                activity.startActivity(new Intent(activity, funds.class));
                return;
            case 5:
                activity.startActivity(new Intent(activity, language.class));
                return;
            case 6: {
                // Example: with the drawer open, a tap calls closeDrawers; with it closed, the
                // drawer opens from the start edge. The same view therefore toggles it.
                boolean open = activity.drawerLayout.isDrawerOpen(GravityCompat.START);
                DrawerLayout layout = activity.drawerLayout;
                if (open) {
                    layout.closeDrawers();
                } else {
                    layout.openDrawer(GravityCompat.START);
                }
                return;
            }
            default:
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public MainMenuClickListener(MainActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
