/*
 * Hub screen that opens one of three market lists as a new activity from its tile; the back button
 * and the activity-result callback go through shared dispatcher objects told apart by a numeric
 * code. On every resume it reports to LockApplication and then runs refresh, which passes the
 * launcher set in onCreate to SessionLock.check.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.click.ClickDispatcher2;
import app.retry.CallbackAdapter;
import app.ui.LockApplication;
import app.ui.SessionLock;

public class GameSelection extends AppCompatActivity {

    /**
     * Static and never written here, so every instance sees the same value, starting at 0.
     */
    public static int gameSelectionCode = 0;

    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_selection);
        ((TextView) findViewById(R.id.title)).setText("Select Game");
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(4, this));
        findViewById(R.id.main_markets).setOnClickListener(v -> startActivity(new Intent(this, bazar.class)));
        findViewById(R.id.starline).setOnClickListener(v -> startActivity(new Intent(this, starline_markets.class)));
        findViewById(R.id.delhi_markets).setOnClickListener(v -> startActivity(new Intent(this, DelhiJodiMarkets.class)));
        // Registered in onCreate, before the activity is started, as AndroidX requires of result
        // launchers; refresh depends on this field being set.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(13, this));
    }

    public void refresh() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before refresh, so the resumed state is reported ahead of the session check.
        LockApplication.onAppResumed();
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
