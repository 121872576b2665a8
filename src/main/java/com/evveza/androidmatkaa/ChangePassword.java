/*
 * Screen for changing a password, with fields for the current, new and confirmed password.
 * onCreate registers a result launcher handled by ActivityResultHandler with code 10, sends back
 * to finish() and hands the submit tap to ClickDispatcher with code 2. Pause and resume are
 * reported to LockApplication, and each resume may then show a session dialog.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.retry.ActivityResultHandler;

import app.click.ClickDispatcher;

import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionDialogClickListener;
import app.util.FormHelper;

public class ChangePassword extends AppCompatActivity {

    public EditText currentPasswordField, newPasswordField, confirmPasswordField;
    public ActivityResultLauncher<Intent> resultLauncher;
    public ProgressDialogHelper loader;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Result launchers must be registered while the activity is being created; registering
        // once it has started throws IllegalStateException.
        resultLauncher = registerForActivityResult(contract, new ActivityResultHandler(10, this));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // The same "appkey" preferences file is the one showSessionMessage reads for is_pin_asked
        // and mpin.
        prefs = getSharedPreferences("appkey", Context.MODE_PRIVATE);
        currentPasswordField = findViewById(R.id.current_password);
        newPasswordField = findViewById(R.id.password);
        confirmPasswordField = findViewById(R.id.confirm);
        ((latobold) findViewById(R.id.submit2)).setOnClickListener(new ClickDispatcher(2, this));
    }

    public final void showSessionMessage() {

        // The dialog shows only when locked, and even then not when is_pin_asked is "true" and
        // mpin is empty or missing (both default to ""). Example: locked, is_pin_asked "true", no
        // mpin gives no dialog; locked with is_pin_asked "false" shows it.
        if (LockApplication.isLocked) {
            SharedPreferences shared1;
            shared1 = getSharedPreferences("appkey", Context.MODE_PRIVATE);
            // No session message while the PIN has been asked for but not yet set
            if (shared1.getString("is_pin_asked", "").equals("true")) {
                if (shared1.getString("mpin", "").equals("")) {
                    return;
                }
            }

        } else {
            return;

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ChangePassword.this);
        LayoutInflater inflater = LayoutInflater.from(ChangePassword.this);
        View dialogView = inflater.inflate(R.layout.session_msg, null);
        TextView ok = dialogView.findViewById(R.id.close);

        Dialog dialog = FormHelper.createDialog(builder, dialogView, false);
        ok.setOnClickListener(new SessionDialogClickListener(this, 0, dialog));
        // A transparent window background lets the inflated session_msg layout supply the dialog's
        // visible background.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();

    }

    @Override
    public final void onPause() {
        super.onPause();
        LockApplication.onAppPaused();

    }

    @Override
    public final void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        // isLocked is read here only after onAppResumed has run for this resume.
        showSessionMessage();

    }

}
