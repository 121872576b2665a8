/*
 * One listener class serves many home-screen views. Each instance stores the MainActivity2 it acts
 * on and a fixed code, and onClick switches on that code to open a screen, follow a link, flip
 * dark mode or log out. Instances share nothing but that activity and its preferences. The
 * dark-mode case both reads and writes the "dark_mode" key, so repeated clicks alternate.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.splash;

import app.ui.AppUtils;
import app.ui.LockApplication;

/**
 * Home screen entries; code picks the action. Code 9 and any unlisted value open WithdrawDetails.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final MainActivity2 activity;
    public final int code;

    public HomeClickListener(MainActivity2 activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 act = this.activity;
        switch (code) {
            case 0:
                act.startActivity(new Intent(act, rate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                // The stored flag picks the direction. "1" switches to light mode and stores "0".
                // Anything else, including a missing key read as "0", switches to dark mode and
                // stores "1".
                if (act.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("dark_mode", "0").equals("1")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    // The switch is set by hand so it shows the mode just chosen.
                    act.darkSwitch.setChecked(false);
                    act.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("dark_mode", "0").apply();
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    act.darkSwitch.setChecked(true);
                    act.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("dark_mode", "1").apply();
                }
                // Recreated so the current screen is rebuilt in the new night mode.
                act.recreate();
                return;
            case 2:
                act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getLinkUrl(act.getApplicationContext()))));
                return;
            case 3:
                act.startActivity(new Intent(act, Videos.class));
                return;
            case 4:
                try {
                    // A missing "telegram_group" key yields "0", a URI with no scheme. If no app
                    // can handle the URI, ActivityNotFoundException is caught and only logged, and
                    // the click does nothing.
                    act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(act.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("telegram_group", "0"))));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                act.startActivity(new Intent(act, passbook.class));
                return;
            case 6:
                act.startActivity(new Intent(act, howot.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 7: {
                // Logout clears the activity's prefs and resets the lock flag, so a stale lock
                // does not send the next start to the lock screen.
                act.prefs.edit().clear().apply();
                LockApplication.isLocked = Boolean.FALSE;
                Intent i = new Intent(act.getApplicationContext(), splash.class);
                // NEW_TASK does not clear other screens in the task; only this activity is
                // finished below.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(i);
                act.finish();
                return;
            }
            case 8:
                act.startActivity(new Intent(act, Wallet.class));
                return;
            default:
                act.startActivity(new Intent(act, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
