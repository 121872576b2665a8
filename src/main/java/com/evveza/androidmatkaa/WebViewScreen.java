/*
 * Opens the "url" extra in an embedded WebView with JavaScript and DOM storage on. Downloads go to
 * a WebViewDownloadListener built with this activity. It reports resume and pause to
 * LockApplication.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.ui.LockApplication;
import app.ui.WebViewDownloadListener;

public class WebViewScreen extends AppCompatActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_screen);
        webView = findViewById(R.id.webview);
        // WebView has JavaScript and DOM storage off by default, so pages that need scripts or
        // localStorage would not work without these two settings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Keeps the gateway's redirects inside this page, where the download listener sees the
        // result address.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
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
