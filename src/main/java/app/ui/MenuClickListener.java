/*
 * Routes clicks on MainActivity2's menu using the type fixed at construction. Types 0, 2, 4 and 6,
 * and any value outside 0–6, open app screens: starline timings, funds, lock screen reset, profile
 * and withdraw. Types 1 and 3 open external links through ACTION_VIEW, and type 5 shares a
 * download message as plain text. The link and share values come from AppUtils or the "appkey"
 * preferences.
 */
package app.ui;

import ana.kaar.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;

public final class MenuClickListener implements View.OnClickListener {

    public final int type;
    public final MainActivity2 activity;

    @Override
    public final void onClick(View v) {
        int i = this.type;
        MainActivity2 act = this.activity;
        switch (i) {
            case 0: {
                int code = MainActivity2.defaultCode;
                Intent i2 = new Intent(act, starline_timings.class);
                String s = AppUtils.baseUrl;
                // The "market" extra carries "Main Starline" to the starline timings screen.
                i2.putExtra("market", "Main Starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(i2);
                return;
            }
            case 1: {
                int code = MainActivity2.defaultCode;
                // The URL comes from AppUtils.getLinkUrl, which is passed the application context.
                Uri uri = Uri.parse(AppUtils.getLinkUrl(act.getApplicationContext()));
                act.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 2: {
                int code = MainActivity2.defaultCode;
                Intent in25 = new Intent(act, funds.class);
                act.startActivity(in25);
                return;
            }
            case 3: {
                int code = MainActivity2.defaultCode;
                String baseUrl = AppUtils.baseUrl;
                // The link comes from the "appkey" preferences. When "telegram_group" was never
                // stored, the string "0" is parsed; no app views it, so nothing opens.
                Uri uri2 = Uri.parse(act.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("telegram_group", "0"));
                // Catching ActivityNotFoundException stops the click from crashing when no
                // installed app can handle the URI. The stack trace is only printed.
                try {
                    act.startActivity(new Intent(Intent.ACTION_VIEW, uri2));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                int code = MainActivity2.defaultCode;
                Intent in2 = new Intent(act, LockScreenReset.class);
                act.startActivity(in2);
                return;
            }
            case 5: {
                int code = MainActivity2.defaultCode;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // For example, if "share_link" was never stored, the message ends with
                // AppUtils.baseUrl as the download link.
                String shareText = "Download " + act.getString(R.string.app_name)
                        + " and earn coins at home, Download link - "
                        + act.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("share_link", AppUtils.baseUrl);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The intent is sent directly, without a chooser. The text/plain type decides
                // which apps can receive it.
                intent.setType("text/plain");
                act.startActivity(intent);
                return;
            }
            case 6: {
                int code = MainActivity2.defaultCode;
                Intent in = new Intent(act, ProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(in);
                return;
            }
            // Any type greater than 6 or less than 0 also lands here and opens withdraw.
            default: {
                int code = MainActivity2.defaultCode;
                Intent in22 = new Intent(act, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(in22);
                return;
            }
        }
    }

    public MenuClickListener(MainActivity2 mainActivity2, int i) {
        this.type = i;
        this.activity = mainActivity2;
    }

}
