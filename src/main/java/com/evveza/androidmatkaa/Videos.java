/*
 * Loads the "videos" content with a ContentRequest when the screen is created, after showing the
 * progress dialog. Success goes to a DispatchCallback and failure to a CallbackAdapter, both built
 * with this activity, which reach webView and loader through its public fields. The load runs once
 * per creation, not on each resume. onResume only reports to LockApplication and runs
 * SessionLock.check with the launcher.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.callbacks.CallbackHub;
import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.ContentRequest;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

public class Videos extends AppCompatActivity {

    public static int counter = 0;

    public ProgressDialogHelper loader;
    public WebView webView;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(18, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(16, this));
        webView = findViewById(R.id.webview);
        loader = new ProgressDialogHelper(this);
        loader.show();
        ContentRequest request = new ContentRequest(this, "videos", new DispatchCallback(14, this), new CallbackAdapter(19, this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue is built on the application context rather than on the activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    public void reload() {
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
