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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.retry.CallbackAdapter;
import app.ui.BetListAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;

import java.util.ArrayList;

public class SpDpTp extends AppCompatActivity implements IndexCallback {

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public int total;
    public TextView countText, totalText;
    public View summaryView;
    public RecyclerView betList;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(16, this));
    }

    public void refresh() {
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
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }

    @Override
    public void onSelected(int position) {
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        betList.setLayoutManager(new LinearLayoutManager(this));
        betList.setAdapter(new BetListAdapter(numbers, amounts, types, this));
        summaryView.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        countText.setText(String.valueOf(numbers.size()));
        total = 0;
        for (int i = 0; i < amounts.size(); i++) {
            total += Integer.parseInt(amounts.get(i));
        }
        totalText.setText(String.valueOf(total));
    }
}
