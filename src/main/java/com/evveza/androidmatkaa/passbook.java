/*
 * Lists the user's passbook entries. onCreate shows a progress dialog and posts the saved session
 * token to the "passbook" endpoint, and showPassbook turns the reply into a one-column
 * RecyclerView through PassbookAdapter. A network failure dismisses the dialog and shows a toast.
 * The session check runs from onResume through reloadPassbook, using the result launcher
 * registered in onCreate, and the LockApplication resume and pause calls bracket each visible
 * period.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.LockApplication;
import app.ui.PassbookAdapter;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;

public class passbook extends AppCompatActivity {

    public static int counter = 0;

    public ActivityResultLauncher<Intent> launcher;
    public ProgressDialogHelper loader;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passbook);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(28, this));
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));

        loader = new ProgressDialogHelper(this);
        loader.show();
        // No custom retry policy is set on this request, so Volley's default policy applies.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.baseUrl + "passbook", this::showPassbook, error -> {
            error.printStackTrace();
            loader.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The token is read from the "appkey" preferences, where signup stores it under
                // "session"; a missing token is passed as null.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    /**
     * {"data":[{date, amount, remark, before_deduction, after_deduction}, ...]}; a row that also
     * carries the bet keys (type, game, market, played, win, bid, status, number) can be expanded.
     */
    public void showPassbook(String response) {
        // Dismissed before parsing, so the dialog closes whatever the body holds.
        loader.dismiss();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            // A span of one makes the grid a single-column list.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            recyclerView.setAdapter(PassbookAdapter.of(this, data, true));
        } catch (JSONException e) {
            // A body that is JSON but has no "data" array goes to the shared error handler; a body
            // that is not JSON fails this parse too and is only logged.
            try {
                AppUtils.handleErrorResponse(this, new JSONObject(response));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }

    public void reloadPassbook() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        reloadPassbook();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
