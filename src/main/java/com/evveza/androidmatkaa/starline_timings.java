/*
 * Starline timings screen. It loads the timing list from the starline_timings endpoint behind a
 * progress dialog, and wires the back, chart, history and overlay-close views to dispatch
 * listeners with fixed codes. On create it also subscribes the device to the "starline" messaging
 * topic, unless the stored "starline" preference is already "1". The session check in
 * showSessionDialog runs on every resume, and again whenever a screen started through the launcher
 * returns RESULT_OK.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;

import app.callback.DispatchCallback;
import app.click.ActionClickListener;
import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;
import app.ui.StarlineClickListener;
import app.ui.StarlineErrorListener;
import app.ui.StarlineResponseListener;
import app.ui.StarlineTimingsRequest;

public class starline_timings extends AppCompatActivity {

    public static int defaultCode = 0;

    public View overlay;
    public SharedPreferences preferences;
    public ActivityResultLauncher<Intent> launcher;
    public ProgressDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_timings);
        // The private "appkey" file, the same preferences the other screens read the session from.
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        // Only RESULT_OK triggers a new session check; cancelled or other result codes are
        // ignored.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
        overlay = findViewById(R.id.overlay);
        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.back).setOnClickListener(new StarlineClickListener(this, 0));
        findViewById(R.id.chart).setOnClickListener(new StarlineClickListener(this, 1));
        findViewById(R.id.history).setOnClickListener(new ActionClickListener(19, this));
        findViewById(R.id.close_overlay).setOnClickListener(new ClickDispatcher(26, this));
        // Any value but "1" subscribes, including a missing key, which reads as "". The completion
        // callback receives this activity and code 29.
        if (!preferences.getString("starline", "").equals("1")) {
            FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new DispatchCallback(29, this));
        }
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        StarlineTimingsRequest request = new StarlineTimingsRequest(this, AppUtils.baseUrl + "starline_timings",
                new StarlineResponseListener(this), new StarlineErrorListener(this));
        // Zero initial timeout with default retries and backoff, as on the markets screen.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void showSessionDialog() {
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 15));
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
