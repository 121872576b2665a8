/*
 * Shows the outcome of a transaction: the "type" extra chooses between a success message in green
 * and a failure message in red. The submit button then returns to MainActivity2. It reports resume
 * and pause to LockApplication.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ana.kaar.R;

import app.ui.LockApplication;

public class TransactionUpdate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_update);
        // Only the exact string "success" counts; a missing extra or any other value shows the
        // failure message.
        boolean success = "success".equals(getIntent().getStringExtra("type"));
        TextView message = findViewById(R.id.msg);
        message.setText(success ? R.string.txn_success : R.string.txn_fail);
        message.setTextColor(ContextCompat.getColor(this, success ? R.color.md_green_800 : R.color.md_red_600));
        // Home reloads the wallet from the server.
        findViewById(R.id.submit).setOnClickListener(v -> {
            // NEW_TASK with CLEAR_TASK removes every activity of the current task, so back cannot
            // return to this screen.
            startActivity(new Intent(this, MainActivity2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
