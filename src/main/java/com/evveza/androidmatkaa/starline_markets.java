/*
 * Starline markets list. On create it shows a progress dialog and posts one Volley request to the
 * starline_markets endpoint. The response and error listeners take this activity, so they can
 * reach its public recycler view and dialog. The result launcher is registered up front for
 * screens started from here. Each resume reports to LockApplication and runs refresh, which is a
 * SessionLock check; each pause reports the pause.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import app.ui.AppUtils;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;
import app.ui.StarlineErrorListener;
import app.ui.StarlineMarketsRequest;
import app.ui.StarlineMarketsResponseListener;
import app.ui.StarlineProfileResultCallback;

public class starline_markets extends AppCompatActivity {

    public static int counter = 0;

    public ProgressDialogHelper progressDialog;
    public RecyclerView marketsRecyclerView;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_markets);
        // Must happen in onCreate, before the activity is started, or registration throws.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StarlineProfileResultCallback(this, 0));
        marketsRecyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        progressDialog = new ProgressDialogHelper(this);
        // Shown before the request is queued, so it is already up for the whole time the request
        // is pending.
        progressDialog.show();
        StarlineMarketsRequest request = new StarlineMarketsRequest(this, AppUtils.baseUrl + "starline_markets",
                new StarlineMarketsResponseListener(this), new StarlineErrorListener(this));
        // Zero initial timeout with Volley's default retry count and backoff. For the default
        // HttpURLConnection stack a 0 timeout means no limit, so a slow reply is waited for rather
        // than retried.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void refresh() {
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 14));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
