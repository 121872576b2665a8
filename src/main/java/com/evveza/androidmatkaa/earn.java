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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ana.kaar.R;

import java.util.ArrayList;

import app.callback.DispatchCallback;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;

public class earn extends AppCompatActivity {

    public ProgressDialogHelper loader;
    public SwipeRefreshLayout swipeRefresh;
    public TextView referralCodeText, totalReferralsText, totalCommissionText, referralCountText;
    public ArrayList<ReferralAdapter.ReferralItem> referrals = new ArrayList<>();
    public View emptyView;
    public RecyclerView referralList;
    public ReferralAdapter referralAdapter;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(18, this));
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
        reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
