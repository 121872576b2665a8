/*
 * Permission prompt: the allow button is handled by ClickDispatcher code 10, and every permission
 * result, granted or not, restarts the app at splash and closes this screen.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;
import app.click.ClickDispatcher;

public class PermissionScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen);
        findViewById(R.id.allow).setOnClickListener(new ClickDispatcher(10, this));
    }

    /** Whatever the answer, the app goes on from its start. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // FLAG_ACTIVITY_NEW_TASK is set on the restart, and finish removes this screen so back
        // does not return to it.
        startActivity(new Intent(this, splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
