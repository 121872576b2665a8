package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.retry.CallbackAdapter;
import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;

public class TransferCoin extends AppCompatActivity {

    public EditText amountInput, mobileInput, passwordInput;
    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(17, this));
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
                closeBtn.setOnClickListener(new DialogActionListener(this, 7, dialog));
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
