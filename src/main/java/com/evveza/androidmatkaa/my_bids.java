/*
 * Navigation hub for bids, wins and results, plus a bottom bar. Every button goes to one of five
 * listener classes with an index, and each receives this activity. The class and the index
 * together pick the action, and no two buttons share the same pair. onResume and onPause make the
 * LockApplication calls as the other screens do.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.ui.BidsNavClickListener;
import app.ui.BidsNavListener;
import app.ui.LockApplication;
import app.ui.MyBidsHistoryClickListener;
import app.ui.MyBidsNavClickListener;
import app.ui.OpenProfileListener;

public class my_bids extends AppCompatActivity {

    public static int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bids);
        // MyBidsNavClickListener serves back (2), main wins (0), jackpot results (1) and chat (3),
        // so the index, not the class, tells these buttons apart.
        findViewById(R.id.back).setOnClickListener(new MyBidsNavClickListener(this, 2));
        // MyBidsHistoryClickListener serves main bids (1), starline wins (0) and home (2).
        findViewById(R.id.main_bids).setOnClickListener(new MyBidsHistoryClickListener(this, 1));
        findViewById(R.id.main_wins).setOnClickListener(new MyBidsNavClickListener(this, 0));
        // BidsNavClickListener serves starline bids (1), jackpot wins (0) and passbook (2).
        findViewById(R.id.starline_bids).setOnClickListener(new BidsNavClickListener(this, 1));
        findViewById(R.id.starline_wins).setOnClickListener(new MyBidsHistoryClickListener(this, 0));
        // BidsNavListener serves jackpot bids (1), main results (0) and the bids tab (2).
        findViewById(R.id.jackpot_bids).setOnClickListener(new BidsNavListener(this, 1));
        findViewById(R.id.jackpot_wins).setOnClickListener(new BidsNavClickListener(this, 0));
        findViewById(R.id.main_results).setOnClickListener(new BidsNavListener(this, 0));
        findViewById(R.id.jackpot_results).setOnClickListener(new MyBidsNavClickListener(this, 1));
        findViewById(R.id.nav_home).setOnClickListener(new MyBidsHistoryClickListener(this, 2));
        findViewById(R.id.nav_bids).setOnClickListener(new BidsNavListener(this, 2));
        findViewById(R.id.nav_passbook).setOnClickListener(new BidsNavClickListener(this, 2));
        findViewById(R.id.nav_chat).setOnClickListener(new MyBidsNavClickListener(this, 3));
        // The only button whose listener takes no index.
        findViewById(R.id.nav_profile).setOnClickListener(new OpenProfileListener(this));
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
