/*
 * Screen whose only wired view is the back button. Launcher results go to CallbackHub with code
 * 24. Each resume runs the session check with a DialogActionListener2 factory using code 10, where
 * halfsangam uses 9.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.SessionLock;

public class language extends AppCompatActivity {

    public static int counter = 0;

    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Registered in onCreate, before start, as the result API requires; nothing in this class
        // launches it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(24, this));
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    public void showSessionDialog() {
        // Code 10 here separates it from halfsangam's code 9 in the same listener.
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 10));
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
