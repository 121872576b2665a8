package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.ui.BetListAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;

import java.util.ArrayList;

public class RedBracket extends AppCompatActivity implements IndexCallback {

    public static int counter = 0;
    public static int defaultCode = 0;

    public EditText amountInput;
    public CompoundButton bracketSwitch;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public int totalAmount;
    public TextView totalBidsText, totalAmountText;
    public View submitLayout;
    public RecyclerView recyclerView;
    public TextView firstOption, secondOption;
    public String title;
    public String numbersText, remarksText;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(14, this));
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

    @Override
    public void onSelected(int position) {
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetListAdapter(numbers, amounts, types, this));
        submitLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidsText.setText(String.valueOf(numbers.size()));
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountText.setText(String.valueOf(totalAmount));
    }
}
