/*
 * Fetches deposit history once, in onCreate, by posting the session to "deposit_history". The
 * reply goes to DepositHistoryResponseListener with this activity. A progress dialog is shown
 * before the request. A network error dismisses it and shows a toast. Each resume calls refresh,
 * which runs SessionLock.check with a lambda that wraps the dialog it is given in a
 * DialogActionListener2 of code 1.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.DepositHistoryResponseListener;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

public class DepositHistory extends AppCompatActivity {

    public ProgressDialogHelper loader;
    public RecyclerView recyclerView;
    public ActivityResultLauncher<Intent> launcher;
    public TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_history);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(10, this));
        recyclerView = findViewById(R.id.recycler);
        emptyView = findViewById(R.id.empty);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));

        loader = new ProgressDialogHelper(this);
        // Shown before the request is queued.
        loader.show();
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.baseUrl + "deposit_history",
                new DepositHistoryResponseListener(this), error -> {
                    error.printStackTrace();
                    loader.dismiss();
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read when Volley builds the body, so the session current at that moment is sent;
                // the value is null when none is saved.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    public void refresh() {
        // The lambda turns the dialog it receives into a new DialogActionListener2 with code 1.
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        // Runs on every resume, including the first after onCreate.
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
