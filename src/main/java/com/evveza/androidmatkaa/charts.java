/*
 * Shows a web page inside the app. onCreate registers a result launcher, sets a plain
 * WebViewClient and loads the URL passed as the href extra. Each onResume notifies LockApplication
 * and then calls refresh, which hands SessionLock.check a factory that wraps a dialog in a
 * DialogActionListener with code 8.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.retry.CallbackAdapter;
import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.ui.SessionLock;

public class charts extends AppCompatActivity {

    public ActivityResultLauncher<Intent> activityLauncher;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(23, this));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webview);
        // With a WebViewClient set, links that are followed load inside this WebView rather than
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // The href extra has to be supplied by the starting intent, because this line reads it
        // with no default.
        webView.loadUrl(getIntent().getStringExtra("href"));
    }

    public void refresh() {
        SessionLock.check(this, dialog -> new DialogActionListener(this, 8, dialog));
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
