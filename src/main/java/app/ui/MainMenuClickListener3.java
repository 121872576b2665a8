/*
 * Routes clicks on MainActivity2's menu entries. The type code fixed at construction picks the
 * screen or link the click opens, and type 6 logs the user out. Codes 0 to 7 each have their own
 * action, and any other value falls through to the howot screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_timings;

public final class MainMenuClickListener3 implements View.OnClickListener {

    public final int type;
    public final MainActivity2 activity;

    public MainMenuClickListener3(MainActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                activity.startActivity(new Intent(activity, starline_timings.class).putExtra("market", "Main Starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                // The view intent gets whatever link AppUtils returns.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getLinkUrl(activity.getApplicationContext()))));
                break;
            case 2:
                // Opens the live_result_link stored in the "appkey" preferences. When that key is
                // absent, the string "0" is parsed as the URI.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("live_result_link", "0"))));
                break;
            case 3:
                activity.startActivity(new Intent(activity, ChatScreen.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, earn.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 5:
                activity.startActivity(new Intent(activity, chart_menu.class));
                break;
            case 6:
                // logout click
                activity.prefs.edit().clear().apply();
                LockApplication.isLocked = Boolean.FALSE;
                Intent i = new Intent(activity.getApplicationContext(), splash.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                activity.finish();
                break;
            case 7:
                activity.startActivity(new Intent(activity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default:
                // Reached for type 8 and for any value outside 0 to 7.
                activity.startActivity(new Intent(activity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }

    }
}
