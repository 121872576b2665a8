/*
 * Shows the result history for one type, taken from the "type" extra, on one chosen date. The date
 * starts as today, and each pick in the date dialog rewrites the date field and its label, then
 * calls loadResults. loadResults POSTs session, type and date to the result_history endpoint
 * behind a progress dialog, and hands the response to a CallbackAdapter holding this activity, so
 * loader, resultList and date are state shared with it. On resume the screen reports to
 * LockApplication and runs SessionLock.check.
 */
package com.evveza.androidmatkaa;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.callbacks.CallbackHub;
import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ResultHistory extends AppCompatActivity {

    public static int counter = 0;

    public ProgressDialogHelper loader;
    public RecyclerView resultList;
    public ActivityResultLauncher<Intent> activityLauncher;
    public String type;
    public String date;
    public TextView dateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_history);
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(15, this));
        type = getIntent().getStringExtra("type");
        resultList = findViewById(R.id.recyclerview);
        dateView = findViewById(R.id.date_picker_text);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        Calendar today = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this, (picker, year, month, day) -> {
            // DatePickerDialog counts months from 0, hence month + 1, and zero padding gives a
            // fixed yyyy-MM-dd form: year 7, month 0, day 5 becomes "0007-01-05". Locale.US keeps
            // ASCII digits on any device locale.
            date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            dateView.setText(date);
            loadResults();
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dateView.setOnClickListener(new ClickDispatcher(12, datePicker));
        // Same format as the picker, so the first load asks for today.
        date = String.format(Locale.US, "%04d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        dateView.setText(date);
        loadResults();
    }

    public void loadResults() {
        // Each load makes a new dialog and stores it in loader, the field the error listener
        // dismisses, so a second load before the first ends replaces the reference.
        loader = new ProgressDialogHelper(this);
        loader.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "result_history", new CallbackAdapter(15, this), error -> {
            // On failure only the dialog is closed and a toast shown; resultList keeps whatever it
            // showed before.
            error.printStackTrace();
            loader.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The session is read from the "appkey" preferences; with no stored session the
                // value put is null.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                params.put("type", type);
                params.put("date", date);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void reloadHistory() {
        SessionLock.check(this, dialog -> new DialogActionListener(this, 5, dialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        reloadHistory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
