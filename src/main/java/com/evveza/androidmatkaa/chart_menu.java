/*
 * Loads the markets for the chart menu. onCreate shows loadingDialog and queues a ChartRequest to
 * chart_markets, and the request and both of its listeners are given this activity. This class
 * creates markets empty and binds marketList but never fills either. onResume and onPause only
 * notify LockApplication, so no session check runs here.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.ui.AppUtils;
import app.ui.ChartMenuErrorListener;
import app.ui.ChartMenuResponseListener;
import app.ui.ChartRequest;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;

import java.util.ArrayList;

public class chart_menu extends AppCompatActivity {

    public ProgressDialogHelper loadingDialog;
    public ArrayList<String> markets = new ArrayList<>();
    public RecyclerView marketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_menu);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        marketList = findViewById(R.id.recycler);
        loadingDialog = new ProgressDialogHelper(this);
        loadingDialog.show();
        ChartRequest request = new ChartRequest(this, AppUtils.baseUrl + "chart_markets", new ChartMenuResponseListener(this), new ChartMenuErrorListener(this));
        // The initial timeout is 0 ms. Because DefaultRetryPolicy grows the timeout by timeout ×
        // multiplier, it stays 0 on every retry, within Volley's default retry count.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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
