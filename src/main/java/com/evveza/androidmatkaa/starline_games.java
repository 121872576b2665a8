package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import android.widget.TextView;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.click.ActionClickListener;
import app.click.ClickDispatcher2;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;

import java.util.ArrayList;

public class starline_games extends AppCompatActivity {

    public static int starlineCode = 0;

    public String market, timing;
    public ArrayList<String> gameList = new ArrayList<>();
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_games);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(28, this));
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.title)).setText("Starline " + timing);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.single).setOnClickListener(new ClickDispatcher2(20, this));
        findViewById(R.id.double_patti).setOnClickListener(new ActionClickListener(18, this));
    }

    public void reload() {
        gameList.clear();
        for (int i = 0; i < 10; i++) {
            gameList.add(String.valueOf(i));
        }
    }

    public void prepareLaunch() {
        gameList.clear();
        String order = "1234567890";
        for (int i = 0; i < 10; i++) {
            for (int j = i; j < 10; j++) {
                for (int k = j; k < 10; k++) {
                    // double patti: exactly two equal digits, ascending with 0 counted as 10
                    if ((i == j) != (j == k)) {
                        gameList.add("" + order.charAt(i) + order.charAt(j) + order.charAt(k));
                    }
                }
            }
        }
    }

    public void showSessionDialog() {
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
                dialogView.findViewById(R.id.close).setOnClickListener(new DialogActionListener2(this, dialog, 13));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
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
