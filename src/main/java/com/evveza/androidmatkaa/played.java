/*
 * Shows the user's played bids. onCreate sets a one-column layout, shows a progress dialog and
 * posts the saved session token to the "played" endpoint. A reply with a "data" array fills the
 * list through PlayedAdapter, any other JSON reply goes to AppUtils.handleErrorResponse, and a
 * network failure shows a toast, with the dialog dismissed first on every path. Resume and pause
 * only report to LockApplication here; no session check runs.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ui.AppUtils;
import app.ui.LockApplication;
import app.ui.PlayedAdapter;
import app.ui.ProgressDialogHelper;
import app.util.ViewHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class played extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_played);
        recyclerView = findViewById(R.id.recyclerview);
        // The layout manager is set before the request, so the adapter set later lands in a list
        // that can lay itself out.
        ViewHelper.setGridLayout(1, recyclerView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "played", response -> {
            progressDialog.dismiss();
            try {
                JSONArray data = new JSONObject(response).getJSONArray("data");
                recyclerView.setAdapter(PlayedAdapter.of(data));
            } catch (JSONException e) {
                e.printStackTrace();
                // Reached when "data" is missing or the body is not JSON; in the second case this
                // parse fails too and the error is dropped silently.
                try {
                    AppUtils.handleErrorResponse(this, new JSONObject(response));
                } catch (JSONException ignored) {
                }
            }
        }, error -> {
            error.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        };
        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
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
