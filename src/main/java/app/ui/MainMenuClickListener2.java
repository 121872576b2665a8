/*
 * Handles the main screen's menu clicks, with actionType choosing the target. Some cases start app
 * screens directly. Others build a view or share intent from a stored setting. Values 0 to 7 have
 * their own cases, and any other value opens howot.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;

public final class MainMenuClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final MainActivity2 activity;

    public MainMenuClickListener2(MainActivity2 mainActivity, int i) {
        this.actionType = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        MainActivity2 mainActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent(mainActivity, DelhiJodiMarkets.class);
                // The market extra is fixed, so this entry always opens DelhiJodiMarkets on "Main
                // Jackpot" and never on a market chosen elsewhere.
                mainActivity.startActivity(intent.putExtra("market", "Main Jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                // The address comes from AppUtils.getLinkUrl, and any app that handles ACTION_VIEW
                // for it is asked to open it.
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getLinkUrl(mainActivity.getApplicationContext()))));
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                mainActivity.startActivity(new Intent(mainActivity, SubmitIdea.class));
                return;
            case 4:
                // The "whatsapp_group" value is read from the "appkey" preferences and parsed as
                // it stands. When the key is missing, the string "0" is parsed instead.
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("whatsapp_group", "0"))));
                return;
            case 5:
                mainActivity.startActivity(new Intent(mainActivity, passbook.class));
                return;
            case 6:
                // A plain-text ACTION_SEND intent lets the user choose the app to share with. The
                // message is the app name from resources joined with the stored share link.
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                String string = mainActivity.getString(R.string.app_name);
                // The share text falls back to AppUtils.defaultLink when no "share_link" is
                // stored.
                intent2.putExtra("android.intent.extra.TEXT", "Download " + string + " and earn coins at home, Download link - " + mainActivity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("share_link", AppUtils.baseUrl));
                intent2.setType("text/plain");
                mainActivity.startActivity(intent2);
                return;
            case 7:
                mainActivity.startActivity(new Intent(mainActivity, my_bids.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                mainActivity.startActivity(new Intent(mainActivity, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
