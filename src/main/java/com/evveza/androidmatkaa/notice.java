/*
 * Shows a notice screen. onCreate shows a progress dialog and queues one Volley ContentRequest for
 * "notice", whose reply goes to DispatchCallback(24); a failure hides the dialog and shows a
 * toast. Each resume reports to LockApplication and then runs the session check through reload,
 * and each pause reports the pause, so the lock calls bracket every visible period.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.callbacks.CallbackHub;
import app.ui.ContentRequest;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

public class notice extends AppCompatActivity {

    public static int counter = 0;

    public ProgressDialogHelper loader;
    public WebView webView;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Registered in onCreate because an ActivityResult launcher must be registered before the
        // activity reaches STARTED.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(27, this));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webview);
        loader = new ProgressDialogHelper(this);
        loader.show();
        ContentRequest request = new ContentRequest(this, "notice", new DispatchCallback(24, this), error -> {
            error.printStackTrace();
            loader.hide();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    public void reload() {
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 11));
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
