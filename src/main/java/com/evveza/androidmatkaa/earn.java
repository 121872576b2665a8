/*
 * Shows the user's referral code, referral totals and the list of referred users. onCreate wires
 * the views, binds a ReferralAdapter on the referrals list and calls reload, and pulling to
 * refresh calls reload again. reload posts the saved session to the "referrals" endpoint.
 * CallbackAdapter(26, this) handles the reply, and the error branch dismisses the loader, stops
 * the refresh spinner and shows a toast. Copy, share, back and the result launcher go to numbered
 * listener classes, and every resume runs the SessionLock check.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback.DispatchCallback;
import app.click.ClickDispatcher2;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

public class earn extends AppCompatActivity {

    public ProgressDialogHelper loader;
    public SwipeRefreshLayout swipeRefresh;
    public TextView referralCodeText, totalReferralsText, totalCommissionText, referralCountText;
    /**
     * Handed to ReferralAdapter in onCreate, so the adapter is built on this list object.
     */
    public ArrayList<ReferralAdapter.ReferralItem> referrals = new ArrayList<>();
    public View emptyView;
    public RecyclerView referralList;
    public ReferralAdapter referralAdapter;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);
        // Registered during onCreate, before onResume first uses it. Results go to
        // DispatchCallback(18, this).
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(18, this));
        findViewById(R.id.back).setOnClickListener(new app.click.ActionClickListener(14, this));
        referralCodeText = findViewById(R.id.code);
        totalReferralsText = findViewById(R.id.total_referrals);
        totalCommissionText = findViewById(R.id.total_commission);
        referralCountText = findViewById(R.id.referral_count);
        emptyView = findViewById(R.id.empty);
        referralList = findViewById(R.id.recycler);
        swipeRefresh = findViewById(R.id.swiperefresh);
        findViewById(R.id.copy).setOnClickListener(new ClickDispatcher2(13, this));
        findViewById(R.id.share).setOnClickListener(new app.ui.ActionClickListener(this, 14));
        referralAdapter = new ReferralAdapter(referrals);
        referralList.setLayoutManager(new LinearLayoutManager(this));
        referralList.setAdapter(referralAdapter);
        // Swiping calls the same reload as the first load. The error branch resets the refreshing
        // state.
        swipeRefresh.setOnRefreshListener(this::reload);
        reload();
    }

    /** Fetches the referral code, the totals and the referred users. */
    public void reload() {
        // Each reload builds and shows a new dialog. The error branch dismisses whichever dialog
        // this field holds at that moment, which is the latest.
        loader = new ProgressDialogHelper(this);
        loader.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "referrals", new CallbackAdapter(26, this), error -> {
            error.printStackTrace();
            loader.dismiss();
            swipeRefresh.setRefreshing(false);
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The session token is read from the "appkey" preferences under "session" and is
                // null if none was stored.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        };
        // Initial timeout 0 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created on every call instead of being reused.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    public void showSessionDialog() {
        // The launcher goes with the check so that a screen it starts can report back to
        // DispatchCallback.
        SessionLock.check(this, launcher);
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
