/*
 * Shows rule content. onCreate shows a loader and queues one GameRulesRequest to the "content"
 * endpoint. Success goes to DispatchCallback with code 21 and failure to CallbackAdapter with code
 * 29, and both receive this activity, including its public loader and webView fields.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.GameRulesRequest;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;

public class howot extends AppCompatActivity {

    public ProgressDialogHelper loader;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howot);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webview);
        loader = new ProgressDialogHelper(this);
        // Shown before the request is queued.
        loader.show();
        GameRulesRequest request = new GameRulesRequest(this, AppUtils.baseUrl + "content", new DispatchCallback(21, this), new CallbackAdapter(29, this));
        // Sets an initial timeout of 0 ms and keeps Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Builds a new queue on each create, using the application context so the queue does not
        // hold this activity.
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
