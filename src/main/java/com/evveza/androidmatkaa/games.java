package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.ui.DialogActionListener2;
import app.ui.LockApplication;

import java.util.ArrayList;
import java.util.Locale;

public class games extends AppCompatActivity {

    public static int counter = 0;
    public static int defaultCode = 0;
    public static int requestCode = 0;

    public Context context = this;
    public String market, openTime, closeTime;
    public String openAv, closeAvailable;
    public ArrayList<String> gameList = new ArrayList<>();
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
    }

    public void addSingle() {
        for (int i = 0; i < 10; i++) {
            gameList.add(String.valueOf(i));
        }
    }

    public void addJodi() {
        for (int i = 0; i < 100; i++) {
            gameList.add(String.format(Locale.US, "%02d", i));
        }
    }

    public void addSinglePatti() {
        addPanas(gameList, 3);
    }

    public void addDoublePatti() {
        addPanas(gameList, 2);
    }

    public void addTriplePatti() {
        addPanas(gameList, 1);
    }

    public void fillPanaList() {
        addSinglePatti();
        addDoublePatti();
        addTriplePatti();
    }

    // The first commit does not say which entries the sangam part of the halfsangam list holds.
    public void fillSangamList() {
    }

    // Pana digits ascend with 0 counted as 10; distinct is how many different digits it has.
    private static void addPanas(ArrayList<String> list, int distinct) {
        String order = "1234567890";
        for (int i = 0; i < 10; i++) {
            for (int j = i; j < 10; j++) {
                for (int k = j; k < 10; k++) {
                    int count = 1 + (j > i ? 1 : 0) + (k > j ? 1 : 0);
                    if (count == distinct) {
                        list.add("" + order.charAt(i) + order.charAt(j) + order.charAt(k));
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
                dialogView.findViewById(R.id.close).setOnClickListener(new DialogActionListener2(this, dialog, 8));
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
