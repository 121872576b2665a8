/*
 * Fetches the user's notifications once, on create, and shows them in a vertical list. A progress
 * dialog is shown before a POST to the "notifications" endpoint carrying the stored session; on
 * success showNotifications hides it and fills the RecyclerView, while request errors go to
 * DispatchCallback with code 11. Lock state is reported to LockApplication on each resume and
 * pause.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.LockApplication;
import app.ui.NotificationAdapter;
import app.ui.ProgressDialogHelper;

public class Notifications extends AppCompatActivity {

    public ProgressDialogHelper loader;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 7));
        list = findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        loader = new ProgressDialogHelper(this);
        loader.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "notifications", this::showNotifications, new DispatchCallback(11, this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // getParams runs when Volley builds the request body, so the session is read at
                // that moment, not when the request object is created.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        };
        // Initial timeout of 0 ms with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is built on each create.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /** Lists the notifications, newest first. */
    public void showNotifications(String response) {
        // Hidden first, so the dialog goes away on every outcome, including an error reply or
        // unparsable JSON.
        loader.hide();
        try {
            JSONObject json = new JSONObject(response);
            // optBoolean gives false when "success" is missing or not a boolean, so such replies
            // take the error path.
            if (!json.optBoolean("success")) {
                AppUtils.handleErrorResponse(this, json);
                return;
            }
            JSONArray rows = json.getJSONArray("notifications");
            ArrayList<String> titles = new ArrayList<>(), messages = new ArrayList<>(), dates = new ArrayList<>();
            // Builds three parallel lists where index i of each holds row i's title, message and
            // date; an empty array gives an empty list. Rows keep the order the server sent them.
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                titles.add(row.getString("title"));
                messages.add(row.getString("message"));
                dates.add(row.getString("date"));
            }
            list.setAdapter(new NotificationAdapter(titles, messages, dates));
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
