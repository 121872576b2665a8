/*
 * Transaction history screen. On create it shows a loader and posts the stored session to the
 * transactions endpoint. TransactionsResponseListener receives this activity and so can fill the
 * recycler view. On failure, the inline error listener closes the loader and shows a connection
 * toast. Resume and pause are reported to LockApplication, and no session check runs here.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.TransactionsResponseListener;

public class transactions extends AppCompatActivity {

    public ProgressDialogHelper loader;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));

        loader = new ProgressDialogHelper(this);
        loader.show();
        // No retry policy is set, so Volley's default timeout and retries apply, unlike the
        // screens that set a zero timeout.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.baseUrl + "transactions",
                new TransactionsResponseListener(this), error -> {
                    error.printStackTrace();
                    // Dismissed here so a failed load does not leave the loader on screen.
                    loader.dismiss();
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            public Map<String, String> getParams() {
                // getParams runs when Volley builds the POST body, so the session is read at send
                // time; a missing key gives null.
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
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
