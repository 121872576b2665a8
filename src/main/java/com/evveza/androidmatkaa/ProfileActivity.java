/*
 * Shows the profile hub: the user's name and mobile number from the "appkey" preferences, plus a
 * list of menu rows, each with its own listener and code. Results of activities started through
 * activityLauncher go to a CallbackAdapter created with code 14. On every resume, the resume is
 * reported to LockApplication, a session notice may appear, and the name and mobile number are
 * read again.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.click.ActionClickListener;
import app.ui.ProfileItemClickListener;

import app.retry.CallbackAdapter;

import app.ui.AppUtils;
import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.util.FormHelper;
import ui.ProfileActionListener;
import app.ui.ProfileMenuListener;
import ui.ProfileSectionListener;

public class ProfileActivity extends AppCompatActivity {

    public TextView nameText, mobileText;
    public ActivityResultLauncher<Intent> activityLauncher;
    public static final int defaultCode =0 ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_hub);

        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Created and registered in onCreate, before the activity starts, so listeners that launch
        // through activityLauncher have a ready launcher.
        final CallbackAdapter callback = new CallbackAdapter(14, this);
        activityLauncher = registerForActivityResult(contract, callback);

        // Back
        findViewById(R.id.back).setOnClickListener(new ProfileMenuListener(this, 0));

        // User Info
        nameText = findViewById(R.id.user_name);
        mobileText = findViewById(R.id.user_mobile);
        // Filled here once and again in each onResume, so preference values changed while the user
        // was on another screen appear on return.
        refreshUserInfo();



        // Setup Menu Items
        ((LinearLayout) findViewById(R.id.item_personal_info)).setOnClickListener(new ProfileSectionListener(this, 0));

        ((LinearLayout) findViewById(R.id.item_bank_details)).setOnClickListener(new ProfileActionListener(this, 0));

        ((LinearLayout) findViewById(R.id.item_change_password)).setOnClickListener(new ProfileItemClickListener(11, this));
                
        ((LinearLayout) findViewById(R.id.item_notification_settings)).setOnClickListener(new ActionClickListener(5, this));

        ((LinearLayout) findViewById(R.id.item_refer_earn)).setOnClickListener(new ProfileMenuListener(this, 1));

        ((LinearLayout) findViewById(R.id.item_chat_support)).setOnClickListener(new ProfileSectionListener(this, 1));

        ((LinearLayout) findViewById(R.id.item_logout)).setOnClickListener(new ProfileActionListener(this, 1));
    }

    public final void showSessionDialog() {
        if (LockApplication.isLocked) {
            String prefsKey = AppUtils.appKey;
            SharedPreferences prefs = getSharedPreferences("appkey", MODE_PRIVATE);
            // No notice when a PIN was asked for but never set
            if (!prefs.getString("is_pin_asked", "").equals("true")
                    || !prefs.getString("mpin", "").equals("")){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.session_msg, null);
                TextView closeBtn = dialogView.findViewById(R.id.close);

                AlertDialog dialog = FormHelper.createDialog(builder, dialogView, false);
                // Same dialog as on the home screen, but the close button's DialogActionListener
                // gets code 4 instead of 3.
                closeBtn.setOnClickListener(new DialogActionListener(this, 4, dialog));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
    }

    public final void refreshUserInfo() {
        String prefsKey = AppUtils.appKey;
        SharedPreferences prefs = getSharedPreferences("appkey", MODE_PRIVATE);
        nameText.setText(prefs.getString("name", ""));
        mobileText.setText(prefs.getString("mobile", ""));
    }

    @Override
    public final void onResume() {
        // Unlike the home screen, super.onResume runs first here, then the lock update, the
        // possible notice and the refresh, in that order.
        super.onResume();
        LockApplication.onAppResumed();
        showSessionDialog();
        refreshUserInfo();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reports the pause to LockApplication, matching the onAppResumed call in onResume.
        LockApplication.onAppPaused();
    }
}
