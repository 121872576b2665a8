/*
 * Navigation handler for home and drawer entries. Each instance pairs MainActivity2 with a fixed
 * code, and onClick starts the matching screen or opens the AppUtils link. Only the jackpot entry
 * adds an extra to its intent; the rest pass no data.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.rate;

import app.ui.AppUtils;

/**
 * Home and drawer navigation entries; code picks the action. Code 8 and any unlisted value open
 * deposit_money.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final MainActivity2 activity;
    public final int code;

    public NavigationClickListener(MainActivity2 activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 act = this.activity;
        switch (code) {
            case 0:
                // The "market" extra is fixed to "Main Jackpot", so DelhiJodiMarkets always
                // receives that label from this entry.
                act.startActivity(new Intent(act, DelhiJodiMarkets.class).putExtra("market", "Main Jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getLinkUrl(act.getApplicationContext()))));
                return;
            case 2:
                // Case 2 and the default start the same screen with the same flag, so code 2, code
                // 8 and any unknown code behave alike.
                act.startActivity(new Intent(act, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                act.startActivity(new Intent(act, my_bids.class));
                return;
            case 4:
                act.startActivity(new Intent(act, funds.class));
                return;
            case 5:
                act.startActivity(new Intent(act, language.class));
                return;
            case 6:
                act.startActivity(new Intent(act, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 7:
                act.startActivity(new Intent(act, ProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                act.startActivity(new Intent(act, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
