/*
 * Confirmation screen. It keeps the market, is_open and is_close extras of its launching intent
 * and wires back and submit to dispatch listeners. It runs a SessionLock check on every resume and
 * after any launcher result of RESULT_OK.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.ui.ActionClickListener;
import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.ui.SessionLock;

public class thankyou extends AppCompatActivity {

    public String market, isOpen, isClose;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        market = getIntent().getStringExtra("market");
        // Each missing extra becomes "", so code that reads market, isOpen or isClose from this
        // activity never sees null.
        if (market == null) {
            market = "";
        }
        isOpen = getIntent().getStringExtra("is_open");
        if (isOpen == null) {
            isOpen = "";
        }
        isClose = getIntent().getStringExtra("is_close");
        if (isClose == null) {
            isClose = "";
        }
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(27, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 22));
        // Registered in onCreate, before the activity starts, as the result API requires.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
    }

    public void showSessionDialog() {
        // Here the listener is DialogActionListener, with the code passed before the dialog, not
        // DialogActionListener2 as on the starline screens.
        SessionLock.check(this, dialog -> new DialogActionListener(this, 12, dialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        showSessionDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
