/*
 * Shows game history one page at a time, filtered by game type and market. loadPage posts the
 * session, the "type" extra, the current page, five game-type flags and the checked markets to
 * "game_history". The reply replaces the list adapter and the page count. The market checkboxes
 * are filled from the first reply that carries them, all checked. The filter dialog is built once,
 * and each time it opens it edits copies of the market items; its apply and cancel listeners get
 * the five checkboxes and the dialog. SessionLock.check runs on every resume.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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

import app.callback.DispatchCallback;
import app.click.ClickDispatcher;
import app.retry.CallbackAdapter;
import app.ui.AppUtils;
import app.ui.CheckboxItem;
import app.ui.CheckboxListAdapter;
import app.ui.FilterApplyListener;
import app.ui.FilterDialogCancelListener;
import app.ui.LockApplication;
import app.ui.PlayedAdapter;
import app.ui.ProgressDialogHelper;
import app.ui.SessionLock;
import app.util.ViewHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameHistory extends AppCompatActivity {

    /**
     * Sent as the "page" parameter; starts at 0.
     */
    public int currentPage;
    /**
     * Each flag is sent as "1" or "0". All start true, so the first load asks for every game type.
     */
    public boolean singleChecked = true, jodiChecked = true, pannaChecked = true, halfSangamChecked = true, fullSangamChecked = true;
    /**
     * The applied market selection. It is empty until the first reply, and while it is empty no
     * "markets" parameter is sent.
     */
    public List<CheckboxItem> checkboxItems = new ArrayList<>();
    public CheckboxListAdapter checkboxAdapter;
    public ActivityResultLauncher<Intent> launcher;
    public String type;
    public RecyclerView recyclerView;
    public PaginationView paginationView;
    public ProgressDialogHelper progressDialog;
    public AlertDialog filterDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(11, this));
        type = getIntent().getStringExtra("type");
        // A missing extra becomes "", so the "type" param always holds a string.
        if (type == null) type = "";
        recyclerView = findViewById(R.id.recyclerview);
        ViewHelper.setGridLayout(1, recyclerView);
        paginationView = findViewById(R.id.pagination);
        paginationView.setOnPageSelectedListener(new DispatchCallback(10, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));
        buildFilterDialog();
        findViewById(R.id.filter).setOnClickListener(v -> {
            // The dialog edits copies, so a cancel leaves the applied selection as it was
            List<CheckboxItem> editing = new ArrayList<>();
            for (CheckboxItem item : checkboxItems) {
                editing.add(new CheckboxItem(item.label, item.checked));
            }
            // The adapter now shows the copies, not checkboxItems itself.
            checkboxAdapter.items = editing;
            checkboxAdapter.notifyDataSetChanged();
            filterDialog.show();
        });
        loadPage();
    }

    public void buildFilterDialog() {
        // Null parent, since the view is placed in a dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_history_filter, null);
        CheckBox single = view.findViewById(R.id.filter_single);
        CheckBox jodi = view.findViewById(R.id.filter_jodi);
        CheckBox panna = view.findViewById(R.id.filter_panna);
        CheckBox halfSangam = view.findViewById(R.id.filter_half_sangam);
        CheckBox fullSangam = view.findViewById(R.id.filter_full_sangam);
        // The boxes take the flag values only here, when the dialog is built.
        single.setChecked(singleChecked);
        jodi.setChecked(jodiChecked);
        panna.setChecked(pannaChecked);
        halfSangam.setChecked(halfSangamChecked);
        fullSangam.setChecked(fullSangamChecked);
        RecyclerView markets = view.findViewById(R.id.recycler);
        ViewHelper.setGridLayout(1, markets);
        checkboxAdapter = new CheckboxListAdapter(checkboxItems, this);
        markets.setAdapter(checkboxAdapter);
        // Cancelable, so the back key cancels it and runs the cancel listener set below.
        filterDialog = new AlertDialog.Builder(this).setView(view).setCancelable(true).create();
        view.findViewById(R.id.submit).setOnClickListener(new FilterApplyListener(this, single, jodi, panna, halfSangam, fullSangam, filterDialog));
        filterDialog.setOnCancelListener(new FilterDialogCancelListener(this, single, jodi, panna, halfSangam, fullSangam, filterDialog));
    }

    public void loadPage() {
        // A new progress helper is made for each load.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "game_history", response -> {
            progressDialog.dismiss();
            try {
                JSONObject obj = new JSONObject(response);
                JSONArray data = obj.getJSONArray("data");
                // A fresh adapter per page, built from that page's rows.
                recyclerView.setAdapter(PlayedAdapter.of(data));
                // Passes the page count from the reply and the page just requested to the pager.
                paginationView.setPages(obj.getInt("pages"), currentPage);
                // Filled only once, so later pages keep the user's checked state.
                if (checkboxItems.isEmpty()) {
                    JSONArray markets = obj.getJSONArray("markets");
                    for (int i = 0; i < markets.length(); i++) {
                        checkboxItems.add(new CheckboxItem(markets.getString(i), true));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A reply without "data" or "pages", such as an error object, lands here and is
                // passed to the shared error handler. A reply that is not JSON at all is dropped.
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
                // getParams runs when Volley builds the body, so the flags and page are sent as
                // they stand then. The session is null when none is saved.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                params.put("type", type);
                params.put("page", String.valueOf(currentPage));
                params.put("single", singleChecked ? "1" : "0");
                params.put("jodi", jodiChecked ? "1" : "0");
                params.put("panna", pannaChecked ? "1" : "0");
                params.put("halfsangam", halfSangamChecked ? "1" : "0");
                params.put("fullsangam", fullSangamChecked ? "1" : "0");
                // Joins the checked labels with commas. With A and C checked and B unchecked it
                // gives "A,C"; with none checked it gives an empty string.
                if (!checkboxItems.isEmpty()) {
                    StringBuilder markets = new StringBuilder();
                    for (CheckboxItem item : checkboxItems) {
                        if (item.checked) {
                            // The comma goes only before labels after the first, so there is no
                            // leading separator.
                            markets.append(markets.length() == 0 ? "" : ",").append(item.label);
                        }
                    }
                    params.put("markets", markets.toString());
                }
                return params;
            }
        };
        // Initial timeout of 0 ms with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void refresh() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        // Runs on every resume, including the first after onCreate.
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
