/*
 * Drawer menu click handler. Each instance pairs MainActivity2 with a fixed code, and onClick maps
 * the code to one action. Most codes start an app screen; two open an external link. Codes 0 to 8,
 * 10 and 11 have their own cases. Of the links, one URI comes from AppUtils and the other from the
 * "appkey" preferences.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.profile;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.withdraw;

import app.ui.AppUtils;

/**
 * Drawer menu entries; code picks the action. Code 9 and any unlisted value open rate.
 */
public final class MenuItemClickListener implements View.OnClickListener {

    public final MainActivity2 activity;
    public final int code;

    public MenuItemClickListener(MainActivity2 activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 act = this.activity;
        switch (code) {
            case 0:
                // NEW_TASK is set only on the withdraw, earn and rate entries; from an activity
                // context the flag is not required.
                act.startActivity(new Intent(act, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                // The link is built by AppUtils.getLinkUrl from the application context.
                act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getLinkUrl(act.getApplicationContext()))));
                return;
            case 2:
                act.startActivity(new Intent(act, Wallet.class));
                return;
            case 3:
                try {
                    // A missing "live_result_link" key yields "0". If nothing handles the URI, the
                    // exception is caught and logged, and the click has no effect.
                    act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(act.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("live_result_link", "0"))));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                act.startActivity(new Intent(act, ChatScreen.class));
                return;
            case 5:
                act.startActivity(new Intent(act, earn.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 6:
                act.startActivity(new Intent(act, chart_menu.class));
                return;
            case 7:
                act.startActivity(new Intent(act, TransferCoin.class));
                return;
            case 8:
                act.startActivity(new Intent(act, profile.class));
                return;
            case 10:
                act.startActivity(new Intent(act, notice.class));
                return;
            case 11:
                act.startActivity(new Intent(act, GameSelection.class));
                return;
            default:
                act.startActivity(new Intent(act, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
