/*
 * Lists markets and opens a market's games. onCreate shows the progress dialog and queues a
 * BazarRequest to bazar. show(String) turns a reply into one inflated row per entry of its data
 * array. A reply without data goes to AppUtils.handleErrorResponse, and the current rows are left
 * untouched. onResume notifies LockApplication and then runs reload's session check.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.ui.AppUtils;
import app.ui.BazarErrorListener;
import app.ui.BazarRequest;
import app.ui.BazarResponseListener;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class bazar extends AppCompatActivity {

    public static int counter = 0;

    public ProgressDialogHelper progressDialog;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bazar);
        ((TextView) findViewById(R.id.title)).setText("Bazar");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(20, this));
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        // The queue is built on the application context, while the request and its listeners hold
        // this activity.
        Volley.newRequestQueue(getApplicationContext()).add(new BazarRequest(this, AppUtils.baseUrl + "bazar",
                new BazarResponseListener(this), new BazarErrorListener(this)));
    }

    // One row per market (name, result, times); a row opens the market's game menu as home does.
    public void show(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.has("data")) {
                AppUtils.handleErrorResponse(this, json);
                return;
            }
            JSONArray data = json.getJSONArray("data");
            LinearLayout list = findViewById(R.id.market_list);
            // Old rows are cleared first, so a second reply replaces the list instead of appending
            // to it. Two replies of three markets each leave three rows, not six.
            list.removeAllViews();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                // The row is inflated against list without being attached, so it takes list's
                // layout params and is added exactly once by addView below. The cast requires
                // bazar_row's root view to be a TextView.
                TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.bazar_row, list, false);
                // Row text reads as "market   result" on the first line and "open_time -
                // close_time" on the second. A missing key throws, so if entry 2 lacks one, rows 0
                // and 1 stay on screen and the rest are dropped.
                view.setText(row.getString("market") + "   " + row.getString("result") + "\n"
                        + row.getString("open_time") + " - " + row.getString("close_time"));
                // Each pass declares its own row, so every listener uses its own market. optString
                // gives "" for missing keys instead of throwing. FLAG_ACTIVITY_NEW_TASK is set on
                // the intent.
                view.setOnClickListener(v -> startActivity(new Intent(this, games.class).putExtra("market", row.optString("market"))
                        .putExtra("is_open", row.optString("is_open")).putExtra("is_close", row.optString("is_close"))
                        .putExtra("open_time", row.optString("open_time")).putExtra("close_time", row.optString("close_time"))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                list.addView(view);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reload() {
        // SessionLock.check gets a factory that wraps a dialog in a DialogActionListener2 with
        // code 6.
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 6));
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
