/*
 * Lists manual deposit options. onCreate shows a progress dialog and queues one
 * ManualDepositRequest to the "manual_deposit" endpoint. Success and errors go to
 * ManualDepositResponseListener and DepositErrorListener, and each receives this activity. The
 * submit button opens manual_request.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import app.ui.AppUtils;
import app.ui.DepositErrorListener;
import app.ui.LockApplication;
import app.ui.ManualDepositRequest;
import app.ui.ManualDepositResponseListener;
import app.ui.ProgressDialogHelper;

public class manual_deposit extends AppCompatActivity {

    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_deposit);
        recyclerView = findViewById(R.id.recyclerview);
        // A plain intent with no flags, so this screen stays underneath.
        findViewById(R.id.submit).setOnClickListener(v -> startActivity(new Intent(this, manual_request.class)));
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        ManualDepositRequest request = new ManualDepositRequest(this, AppUtils.baseUrl + "manual_deposit",
                new ManualDepositResponseListener(this), new DepositErrorListener(this));
        // Sets an initial timeout of 0 ms and keeps Volley's default retry count and backoff
        // multiplier, as howot does.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue is built on the application context.
        Volley.newRequestQueue(getApplicationContext()).add(request);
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
