package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.ui.SessionLock;

public class thankyou extends AppCompatActivity {

    public String market, isOpen, isClose;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        market = getIntent().getStringExtra("market");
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
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
    }

    public void showSessionDialog() {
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
