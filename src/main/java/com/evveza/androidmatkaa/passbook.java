package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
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
import app.ui.PassbookEntry;
import app.ui.ProgressDialogHelper;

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
        Volley.newRequestQueue(this).add(new StringRequest(1, AppUtils.baseUrl + "passbook", this::showPassbook, error -> {
            error.printStackTrace();
            loader.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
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
        loader.dismiss();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> amounts = new ArrayList<>();
            ArrayList<String> remarks = new ArrayList<>();
            ArrayList<String> before = new ArrayList<>();
            ArrayList<String> after = new ArrayList<>();
            ArrayList<PassbookEntry> entries = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                dates.add(row.getString("date"));
                amounts.add(row.getString("amount"));
                remarks.add(row.getString("remark"));
                before.add(row.getString("before_deduction"));
                after.add(row.getString("after_deduction"));
                PassbookEntry entry = new PassbookEntry();
                entry.expandable = row.has("game");
                if (entry.expandable) {
                    entry.type = row.getString("type");
                    entry.game = row.getString("game");
                    entry.market = row.getString("market");
                    entry.played = row.getString("played");
                    entry.win = row.getString("win");
                    entry.bid = row.getString("bid");
                    entry.status = row.getString("status");
                    entry.number = row.getString("number");
                }
                entries.add(entry);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            recyclerView.setAdapter(new PassbookAdapter(this, dates, amounts, remarks, before, after, entries));
        } catch (JSONException e) {
            try {
                AppUtils.handleErrorResponse(this, new JSONObject(response));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }

    public void reloadPassbook() {
        if (LockApplication.isLocked) {
            SharedPreferences sessionPrefs = getSharedPreferences("appkey", MODE_PRIVATE);
            // No notice when a PIN was asked for but never set
            if (!sessionPrefs.getString("is_pin_asked", "").equals("true")
                    || !sessionPrefs.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.session_msg, null);
                TextView closeBtn = dialogView.findViewById(R.id.close);
                AlertDialog dialog = p_2.h(builder, dialogView, false);
                closeBtn.setOnClickListener(v -> {
                    dialog.dismiss();
                    launcher.launch(new Intent(this, LockScreen.class));
                });
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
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
