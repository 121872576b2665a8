/*
 * Loads the bank details history. onCreate registers the result launcher, binds the recycler and
 * empty views, and queues a BankHistoryRequest to bank_history whose listeners both receive this
 * activity. No progress dialog is shown for this load. Each onResume notifies LockApplication and
 * then calls refresh, which hands the activity and the launcher to SessionLock.check.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.BankHistoryErrorListener;
import app.ui.BankHistoryRequest;
import app.ui.BankHistoryResponseListener;
import app.ui.LockApplication;
import app.ui.SessionLock;

public class bank_history extends AppCompatActivity {

    public ActivityResultLauncher<Intent> launcher;
    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_history);
        // Registration must happen before STARTED, and the launcher has to exist before the first
        // onResume passes it to SessionLock.check.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(21, this));
        recyclerView = findViewById(R.id.recycler);
        emptyView = findViewById(R.id.empty);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));

        Volley.newRequestQueue(this).add(new BankHistoryRequest(this, AppUtils.baseUrl + "bank_history",
                new BankHistoryResponseListener(this), new BankHistoryErrorListener(this)));
    }

    public void refresh() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        // LockApplication is told about the resume before the session check runs.
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
