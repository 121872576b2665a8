/*
 * Loads the market list for this screen and keeps the session check running. onCreate subscribes
 * to the "delhi" messaging topic unless the "delhi" preference is "1". It then shows a progress
 * dialog and posts to "delhi_markets" through JodiMarketsRequest, with the markets response and
 * error listeners. Each resume calls reload, which runs SessionLock.check with a launcher whose
 * results go to CallbackHub code 10.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callbacks.CallbackHub;
import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.JodiMarketsRequest;
import app.ui.LockApplication;
import app.ui.MarketsErrorListener;
import app.ui.MarketsResponseListener;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

public class DelhiJodiMarkets extends AppCompatActivity {

    public static int counter = 0;

    public SharedPreferences preferences;
    public ActivityResultLauncher<Intent> launcher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_jodi_markets);
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        // Registered in onCreate, before the activity starts, as the Activity Result API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(10, this));
        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.chart).setOnClickListener(new ClickDispatcher(7, this));
        // A missing "delhi" preference reads as "" and so also leads to subscribing.
        if (!preferences.getString("delhi", "").equals("1")) {
            FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new CallbackAdapter(9, this));
        }
        progressDialog = new ProgressDialogHelper(this);
        // Shown before the request is queued.
        progressDialog.show();
        JodiMarketsRequest request = new JodiMarketsRequest(this, AppUtils.baseUrl + "delhi_markets",
                new MarketsResponseListener(this), new MarketsErrorListener(this));
        // Initial timeout of 0 ms with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void reload() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        // Runs on every resume, including the first after onCreate.
        reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
