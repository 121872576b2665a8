/*
 * Game menu for one market. The title comes from the "market" extra, and each game button is wired
 * to a listener object. prepareList and prepareLaunch fill numberList, the first with "00" to "99"
 * and the second with "0" to "9".
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.ui.LockApplication;

import java.util.ArrayList;
import java.util.Locale;

public class DelhiGames extends AppCompatActivity {

    public String market;
    public ArrayList<String> numberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_games);
        market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.jodi).setOnClickListener(new ClickDispatcher(6, this));
        findViewById(R.id.jodi_bulk).setOnClickListener(new app.ui.ActionClickListener(this, 4));
        findViewById(R.id.single).setOnClickListener(new app.click.ActionClickListener(2, this));
    }

    /**
     * Appends without clearing first. %02d pads single digits, so 7 becomes "07".
     */
    public void prepareList() {
        for (int i = 0; i < 100; i++) {
            numberList.add(String.format(Locale.US, "%02d", i));
        }
    }

    public void prepareLaunch() {
        // Cleared first, so the list ends with exactly ten entries.
        numberList.clear();
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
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
