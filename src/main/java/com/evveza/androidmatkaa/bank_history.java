package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.BankHistoryErrorListener;
import app.ui.BankHistoryRequest;
import app.ui.BankHistoryResponseListener;
import app.ui.LockApplication;

public class bank_history extends AppCompatActivity {

    public ActivityResultLauncher<Intent> launcher;
    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_history);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(21, this));
        recyclerView = findViewById(R.id.recycler);
        emptyView = findViewById(R.id.empty);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));

        Volley.newRequestQueue(this).add(new BankHistoryRequest(this, AppUtils.baseUrl + "bank_history",
                new BankHistoryResponseListener(this), new BankHistoryErrorListener(this)));
    }

    public void refresh() {
        if (LockApplication.isLocked) {
            SharedPreferences sessionPrefs = getSharedPreferences("appkey", MODE_PRIVATE);
            // No notice when a PIN was asked for but never set
            if (!sessionPrefs.getString("is_pin_asked", "").equals("true")
                    || !sessionPrefs.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.session_msg, null);
                TextView closeBtn = dialogView.findViewById(R.id.close);
                AlertDialog dialog = p_2.h(builder, dialogView, false);
                closeBtn.setOnClickListener(v -> {
                    dialog.dismiss();
                    launcher.launch(new Intent(this, LockScreen.class));
                });
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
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
