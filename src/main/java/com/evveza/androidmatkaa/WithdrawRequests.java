/*
 * Loads the user's withdraw requests. onCreate binds the recycler view, shows progressDialog and
 * queues a WithdrawRequestsRequest to withdraw_requests, and that request and both of its
 * listeners receive this activity. The public recyclerView and progressDialog fields are what
 * those objects can reach. onResume and onPause only notify LockApplication, so this screen runs
 * no session check of its own.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.WithdrawRequestsErrorListener;
import app.ui.WithdrawRequestsRequest;
import app.ui.WithdrawRequestsResponseListener;

public class WithdrawRequests extends AppCompatActivity {

    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_requests);
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));

        progressDialog = new ProgressDialogHelper(this);
        // The dialog goes up before the request is queued, and nothing in this class hides it
        // afterwards.
        progressDialog.show();
        Volley.newRequestQueue(this).add(new WithdrawRequestsRequest(this, AppUtils.baseUrl + "withdraw_requests",
                new WithdrawRequestsResponseListener(this), new WithdrawRequestsErrorListener(this)));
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
