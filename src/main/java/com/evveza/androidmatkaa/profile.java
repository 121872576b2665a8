/*
 * Lets the user edit the name and email saved in the "appkey" preferences. The fields start from
 * the stored values, and submit posts a ProfileRequest to "updateProfile" with its own response
 * and error listener classes. Only the name is required, so an empty email is sent as is. Each
 * resume runs the session check through refresh, and pause and resume are reported to
 * LockApplication.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import ana.kaar.R;

import app.ui.AppUtils;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProfileErrorListener;
import app.ui.ProfileRequest;
import app.ui.ProfileResponseListener;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;
import app.ui.StarlineProfileResultCallback;
import app.util.FormHelper;

public class profile extends AppCompatActivity {

    public static int counter = 0;

    public EditText nameInput, emailInput;
    public SharedPreferences preferences;
    public ProgressDialogHelper progressHelper;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StarlineProfileResultCallback(this, 1));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        nameInput = findViewById(R.id.name);
        emailInput = findViewById(R.id.email);
        // Missing keys fall back to empty text, so a first visit shows blank fields.
        nameInput.setText(preferences.getString("name", ""));
        emailInput.setText(preferences.getString("email", ""));
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Validation returns before any dialog or request is created, so an empty name costs
            // no network call.
            if (FormHelper.isEmpty(nameInput)) {
                nameInput.setError("Enter name");
                return;
            }
            // A new helper is made on each submit and kept in a public field rather than a local.
            progressHelper = new ProgressDialogHelper(this);
            progressHelper.show();
            ProfileRequest request = new ProfileRequest(this, AppUtils.baseUrl + "updateProfile", new ProfileResponseListener(this), new ProfileErrorListener(this));
            // Zero initial timeout, with Volley's default retry count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Volley.newRequestQueue(getApplicationContext()).add(request);
        });
    }

    public void refresh() {
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 12));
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
