/*
 * Shows four notification switches and the navigation buttons of the settings screen. Each
 * switch's state is loaded from a "0" or "1" string in the "appkey" preferences. Switch changes go
 * to listener classes built with this activity and an index, so preferences is the state they
 * share with it, and activity results go to SettingsCallback. On resume the screen reports to
 * LockApplication and runs SessionLock.check through loadSettings.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.ui.NotificationToggleListener;
import app.ui.SessionLock;
import app.ui.SettingsCallback;
import app.ui.SettingsClickListener;
import app.ui.SettingsTopicListener;
import app.ui.SubscriptionToggleListener;

public class Settings extends AppCompatActivity {

    public static int defaultCode = 0;
    public static int requestCode = 0;

    public SharedPreferences preferences;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsCallback(this));
        SwitchCompat allSwitch = findViewById(R.id.switch_all);
        SwitchCompat resultSwitch = findViewById(R.id.switch_result);
        SwitchCompat starlineSwitch = findViewById(R.id.switch_starline);
        SwitchCompat delhiSwitch = findViewById(R.id.switch_delhi);
        // The stored choices are shown before the listeners are attached, so showing them subscribes nothing.
        allSwitch.setChecked(preferences.getString("all", "0").equals("1"));
        // Any stored value other than "1", including a missing key read as "0", leaves a switch
        // off.
        resultSwitch.setChecked(preferences.getString("result", "0").equals("1"));
        starlineSwitch.setChecked(preferences.getString("starline", "0").equals("1"));
        delhiSwitch.setChecked(preferences.getString("delhi", "0").equals("1"));
        // The all and starline switches share SettingsTopicListener with indexes 0 and 1, while
        // result and delhi use other listener classes, so changing one switch means changing the
        // class and index given here.
        allSwitch.setOnCheckedChangeListener(new SettingsTopicListener(this, 0));
        resultSwitch.setOnCheckedChangeListener(new SubscriptionToggleListener(this, 1));
        starlineSwitch.setOnCheckedChangeListener(new SettingsTopicListener(this, 1));
        delhiSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.home).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher(14, this));
        // Two different ActionClickListener classes are used, from app.ui and app.click, with
        // their arguments in opposite order; the full names keep them apart.
        findViewById(R.id.passbook).setOnClickListener(new app.ui.ActionClickListener(this, 9));
        findViewById(R.id.chat).setOnClickListener(new app.click.ActionClickListener(8, this));
    }

    public void loadSettings() {
        // Each dialog passed to the lambda gets a DialogActionListener with index 6 and this
        // activity.
        SessionLock.check(this, dialog -> new DialogActionListener(this, 6, dialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        loadSettings();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
