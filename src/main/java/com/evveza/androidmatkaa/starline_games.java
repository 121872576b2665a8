/*
 * Starline game-type screen: it reads the market and timing from the launching intent, titles the
 * screen with the timing, and wires the back, single and double patti buttons. gameList is shared
 * state. reload fills it with the ten single digits, and prepareLaunch refills it for double
 * patti; both clear it first, so the two sets never mix. Every resume reports to LockApplication
 * and asks SessionLock for a check, and every pause is reported back.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import android.widget.TextView;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.click.ActionClickListener;
import app.click.ClickDispatcher2;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class starline_games extends AppCompatActivity {

    public static int starlineCode = 0;

    public String market, timing;
    public ArrayList<String> gameList = new ArrayList<>();
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_games);
        // Registered in onCreate because a result launcher must be registered before the activity
        // reaches STARTED; registering it later throws.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(28, this));
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.title)).setText("Starline " + timing);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.single).setOnClickListener(new ClickDispatcher2(20, this));
        findViewById(R.id.double_patti).setOnClickListener(new ActionClickListener(18, this));
    }

    public void reload() {
        gameList.clear();
        // Adds the strings "0" through "9" in order, ten entries in all.
        for (int i = 0; i < 10; i++) {
            gameList.add(String.valueOf(i));
        }
    }

    public void prepareLaunch() {
        // Cleared first so nothing left over from reload sits beside what addPanas writes.
        gameList.clear();
        // double patti: exactly two equal digits
        games.addPanas(gameList, 2);
    }

    public void showSessionDialog() {
        // SessionLock is given a factory: for whatever dialog it supplies, the lambda builds the
        // listener that handles it.
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 13));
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
