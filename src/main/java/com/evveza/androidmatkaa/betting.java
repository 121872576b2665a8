package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.ui.BettingAdapter;
import app.ui.LockApplication;

import java.util.ArrayList;

public class betting extends AppCompatActivity {

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public BettingAdapter bettingAdapter;
    public RecyclerView numberGrid;
    public int totalPoints;
    public TextView totalPointsText;
    public View submitLayout;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(16, this));
    }

    public void reload() {
        if (LockApplication.isLocked) {
            SharedPreferences prefs = getSharedPreferences("appkey", MODE_PRIVATE);
            // No notice when a PIN was asked for but never set
            if (!prefs.getString("is_pin_asked", "").equals("true")
                    || !prefs.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.session_msg, null);
                builder.setView(dialogView);
                builder.setCancelable(false);
                final AlertDialog dialog = builder.create();
                dialogView.findViewById(R.id.close).setOnClickListener(v -> {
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
