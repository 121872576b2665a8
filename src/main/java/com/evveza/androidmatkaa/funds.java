/*
 * A menu screen for money actions. Bank details, withdraw, my bids, withdraw requests, back and
 * chat go to two listener classes, each told which action to run by an index. Profile uses its own
 * listener, and the remaining tiles start their screens directly. The launcher is the only field,
 * registered in onCreate and used by the SessionLock check that runs on every resume.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.ui.FundsClickListener;
import app.ui.FundsClickListener2;
import app.ui.LockApplication;
import app.ui.ProfileNavListener;
import app.ui.SessionLock;

public class funds extends AppCompatActivity {

    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds);
        // Results from screens started through the launcher go to DispatchCallback(19, this).
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(19, this));
        // The second argument picks which of the class's actions this view runs, so the same class
        // serves three buttons with 0, 1 and 2.
        findViewById(R.id.bank_details).setOnClickListener(new FundsClickListener(this, 0));
        findViewById(R.id.withdraw).setOnClickListener(new FundsClickListener(this, 1));
        findViewById(R.id.my_bids).setOnClickListener(new FundsClickListener(this, 2));
        findViewById(R.id.withdraw_requests).setOnClickListener(new FundsClickListener2(this, 0));
        findViewById(R.id.back).setOnClickListener(new FundsClickListener2(this, 1));
        findViewById(R.id.chat).setOnClickListener(new FundsClickListener2(this, 2));
        findViewById(R.id.profile).setOnClickListener(new ProfileNavListener(this));
        // The other money screens
        findViewById(R.id.add_money).setOnClickListener(v -> startActivity(new Intent(this, deposit_money.class)));
        findViewById(R.id.deposit_history).setOnClickListener(v -> startActivity(new Intent(this, DepositHistory.class)));
        findViewById(R.id.bank_history).setOnClickListener(v -> startActivity(new Intent(this, bank_history.class)));
        findViewById(R.id.passbook).setOnClickListener(v -> startActivity(new Intent(this, passbook.class)));
        findViewById(R.id.ledger).setOnClickListener(v -> startActivity(new Intent(this, ledger.class)));
        findViewById(R.id.transfer_coins).setOnClickListener(v -> startActivity(new Intent(this, TransferCoin.class)));
    }

    public void reload() {
        // Reruns the session check, handing it the launcher registered in onCreate.
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
