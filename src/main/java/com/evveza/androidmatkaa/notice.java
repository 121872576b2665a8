package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.p_2;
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

public class notice extends AppCompatActivity {

    public static int counter = 0;

    public ProgressDialogHelper loader;
    public WebView webView;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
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
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    public void reload() {
        if (LockApplication.isLocked) {
            SharedPreferences sessionPrefs = getSharedPreferences("appkey", MODE_PRIVATE);
            // No notice when a PIN was asked for but never set
            if (!sessionPrefs.getString("is_pin_asked", "").equals("true")
                    || !sessionPrefs.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.session_msg, null);
                TextView closeBtn = dialogView.findViewById(R.id.close);
                AlertDialog dialog = p_2.h(builder, dialogView, false);
                closeBtn.setOnClickListener(new DialogActionListener2(this, dialog, 11));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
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
