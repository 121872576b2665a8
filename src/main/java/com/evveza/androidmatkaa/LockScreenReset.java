/*
 * Menu shown for resetting the lock. One button opens ReoverAccount directly, while funds, bids,
 * back and support go through listener objects told apart by the integer passed with the activity.
 * Resume and pause are reported to LockApplication, and unlike GameSelection no session check runs
 * on resume.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;
import app.click.ClickDispatcher2;
import app.ui.LockApplication;
import app.ui.LockScreenClickListener;

public class LockScreenReset extends AppCompatActivity {

    /**
     * Static, starts at 0 and is not changed in this class.
     */
    public static int resetCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_reset);
        // The reset itself: an OTP to the account's mobile, then a new MPIN (ReoverAccount).
        findViewById(R.id.reset).setOnClickListener(view -> startActivity(new Intent(this, ReoverAccount.class)));
        findViewById(R.id.funds).setOnClickListener(new app.ui.ActionClickListener(this, 6));
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher2(6, this));
        findViewById(R.id.back).setOnClickListener(new LockScreenClickListener(this, 0));
        findViewById(R.id.support).setOnClickListener(new LockScreenClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
