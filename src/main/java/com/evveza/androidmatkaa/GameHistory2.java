package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.Request;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.retry.CallbackAdapter;
import com.android.volley.DefaultRetryPolicy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.Bid;
import app.ui.BidGroup;
import app.ui.BidHistoryAdapter;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;

import app.util.FormHelper;
import app.util.UrlBuilder;
import app.util.ViewHelper;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;

/**
 * Loads every bid for one date in a single POST and groups the bids by market. The tabs then
 * filter that list by game type on the client without a new request.
 */
public class GameHistory2 extends AppCompatActivity {


    public String type = "";
    /**
     * bid.game must match these strings exactly. Any other game value appears under no tab.
     */
    public static final List<String> SINGLE_TYPES = Arrays.asList("single");
    public static final List<String> JODI_TYPES = Arrays.asList("jodi");
    public static final List<String> PANA_TYPES = Arrays.asList("single_pana", "double_pana", "triple_pana");

    public static final List<String> SANGAM_TYPES = Arrays.asList("half_sangam", "full_sangam");
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Tab index 0 to 3. Any other value falls back to Single in refreshBids.
     */
    public int selectedTab = 0;
    public BidHistoryAdapter adapter;
    public RecyclerView recyclerView; // Declare the RecyclerView variable
    /**
     * Null until the first successful response. refreshBids treats null as an empty list.
     */
    public List<BidGroup> bidGroups; // Master list for storing all bid data from the API
    public String url;
    public TabLayout tabLayout;
    public ProgressDialogHelper progressDialog;
    public String date;
    public String filter = "";
    public TextView totalAmountView;

    public TextView dateView;
    // One queue serves every load of this screen, so reloads add no worker threads.
    public RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history2);

        recyclerView = findViewById(R.id.recyclerview);
        tabLayout = findViewById(R.id.tab_layout);
        totalAmountView = findViewById(R.id.total_amount);

        dateView = findViewById(R.id.date_picker_text);

        type = getIntent().getStringExtra("type");
        // Missing extras become "" so the equals checks in getParams never see null.
        if (type == null) type = "";
        filter = getIntent().getStringExtra("filter");
        if (filter == null) filter = "";
        url = UrlBuilder.build(new StringBuilder(), AppUtils.baseUrl, "games2");
        // Uses the yyyy-MM-dd pattern that updateDateLabel parses back, and is sent as the date
        // parameter, in English so that its digits are Latin whatever the device's locale.
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        resultLauncher = registerForActivityResult(contract, new CallbackAdapter(12, this));

        findViewById(R.id.back).setOnClickListener(view -> finish());
        dateView.setOnClickListener(new ActionClickListener(this, 5));
        tabLayout.addTab(tabLayout.newTab().setText("Single"));
        tabLayout.addTab(tabLayout.newTab().setText("Jodi"));
        tabLayout.addTab(tabLayout.newTab().setText("Pana"));
        tabLayout.addTab(tabLayout.newTab().setText("Sangam"));
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            // Tab views are children of the TabLayout's first child. setMargins takes raw pixels,
            // so 8 is not scaled by density.
            View tabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            params.setMargins(8, 0, 8, 0);
            tabView.requestLayout();
        }

        // Listen for tab clicks to update the displayed list
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // This can be empty
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // This can be empty
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                // Switching tabs only re-filters the bids already loaded.
                refreshBids();
            }
        });

        adapter = new BidHistoryAdapter(this, new ArrayList<>());
        ViewHelper.setGridLayout(1, recyclerView);
        recyclerView.setAdapter(adapter);

        loadBids(); // Fetch initial data for today



    }
    public final void updateDateLabel() {
        try {
            // Parse the date we requested
            SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar requestedCalendar = Calendar.getInstance();
            requestedCalendar.setTime(apiFormat.parse(date));

            // Get today's date (we must reset time to 00:00 for a true comparison)
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            todayCalendar.set(Calendar.MINUTE, 0);
            todayCalendar.set(Calendar.SECOND, 0);
            todayCalendar.set(Calendar.MILLISECOND, 0);

            // Reset time on the requested calendar for a fair comparison
            requestedCalendar.set(Calendar.HOUR_OF_DAY, 0);
            requestedCalendar.set(Calendar.MINUTE, 0);
            requestedCalendar.set(Calendar.SECOND, 0);
            requestedCalendar.set(Calendar.MILLISECOND, 0);

            // Compare the date we asked for with today's date
            if (requestedCalendar.getTimeInMillis() == todayCalendar.getTimeInMillis()) {
                // It's Today!
                dateView.setText("Today");
            } else {
                // Not today, print the date as dd-MM-yyyy
                SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                dateView.setText(displayFormat.format(requestedCalendar.getTime()));
            }

        } catch (Exception e) {
            // If anything goes wrong, just show the raw date string
            dateView.setText(date);
        }
    }

    public final void loadBids() {
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();

        // 1. Start the network request chain
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getApplicationContext());

        StringRequest request = new StringRequest(
                Request.Method.POST,
                url,

                // 3. Success block: Handle the successful response
                response -> {
                    Log.e("res", response);
                    progressDialog.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response);
                        // The list is replaced on each response, not appended to. A response
                        // without "bids" leaves it empty, so every tab shows nothing.
                        bidGroups = new ArrayList<>();
                        if (obj.has("bids")) { // Ensure "bids" key exists before parsing
                            JSONArray bidsArray = obj.getJSONArray("bids");

                            // 5. Parse the single list of bids
                            for (int i = 0; i < bidsArray.length(); i++) {
                                JSONObject bidObj = bidsArray.getJSONObject(i);

                                // Get all the data for one bid
                                String game = bidObj.getString("game");
                                String market = bidObj.getString("market");
                                String number = bidObj.getString("number");
                                String amount = bidObj.getString("amount");
                                String status = bidObj.getString("bid_status");
                                // This local shadows the date field, which keeps the date that was
                                // requested.
                                String date = bidObj.getString("date");
                                String time = bidObj.getString("time");

                                Bid newBid = new Bid(number, amount, status, date, time, game);

                                // 6. Add this single bid to the correct market group
                                boolean marketFound = false;
                                // Groups keep the order in which markets first appear. For
                                // example, markets A, B, A give A with 2 bids, then B with 1.
                                for (BidGroup group : bidGroups) {
                                    if (group.market.equals(market)) {
                                        group.bids.add(newBid); // Add bid to the existing group
                                        marketFound = true;
                                        break; // Exit the inner loop
                                    }
                                }

                                // If the market is new, create a new group
                                if (!marketFound) {
                                    BidGroup newGroup = new BidGroup(market);
                                    newGroup.bids.add(newBid);
                                    bidGroups.add(newGroup);
                                }
                            }
                        }

                        // Update the date label with the confirmed date
                        updateDateLabel();
                        // 7. Refresh the list to show only items from the selected tab
                        refreshBids();
                    } catch (JSONException e) {
                        try {
                            // A body that parses but lacks a bid field is passed to
                            // AppUtils.handleResponse. A body that is not JSON at all shows a
                            // connection error.
                            AppUtils.handleErrorResponse(GameHistory2.this, new JSONObject(response));
                        } catch (JSONException ex) {
                            Toast.makeText(GameHistory2.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        }
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                },

                // 4. Error block: Handle network errors
                error -> {
                    error.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(GameHistory2.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                }

        ) {
            // 2. Add parameters to the request
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // The session value is null if none was ever stored.
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session",null));
                // Add parameters based on what the Activity was started with
                if (!type.equals("")) {
                    params.put("type",type);
                    params.put(type,"1");
                }
                if (!filter.equals("")) {
                    params.put("filter",filter);
                    params.put(filter,"1");
                }
                params.put("date", date);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue

        requestQueue.add(request);
    }

    public void refreshBids() {
        double totalAmount = 0.0;

        List<String> typesToShow;
        switch (selectedTab) {
            case 1:
                typesToShow = JODI_TYPES;
                break;
            case 2:
                typesToShow = PANA_TYPES;
                break;
            case 3:
                typesToShow = SANGAM_TYPES;
                break;
            case 0:
            default:
                typesToShow = SINGLE_TYPES;
                break;
        }

        List<BidGroup> filteredGroups = new ArrayList<>();
        if (bidGroups != null) {

            // Builds new groups and leaves bidGroups untouched so other tabs can reuse it. Markets
            // with no matching bid are left out.
            for (BidGroup group : bidGroups) {
                BidGroup filteredGroup = null;
                for (Bid bid : group.bids) { // 'bid' already has the date
                    if (typesToShow.contains(bid.game)) {
                        if (filteredGroup == null) {
                            filteredGroup = new BidGroup(group.market);
                        }
                        filteredGroup.bids.add(bid); // 'bid' is added, preserving the date
                        try {
                            // An amount that does not parse is left out of the total, but the bid
                            // is still listed.
                            totalAmount += Double.parseDouble(bid.amount);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (filteredGroup != null) {
                    filteredGroups.add(filteredGroup);
                }
            }
        }

        adapter.markets = filteredGroups;
        adapter.notifyDataSetChanged();
        // %.0f rounds half up to whole rupees. For example, 150.5 shows as "₹151".
        totalAmountView.setText(String.format(Locale.getDefault(), "₹%.0f", totalAmount));
    }

    public final void showSessionMessage() {

        // Same rule as elsewhere: show the dialog only when locked, and skip it while the PIN was
        // asked for but mpin is still empty.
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
        AlertDialog.Builder builder = new AlertDialog.Builder(GameHistory2.this);
        LayoutInflater inflater = LayoutInflater.from(GameHistory2.this);
        View dialogView = inflater.inflate(R.layout.session_msg, null);
        TextView ok = dialogView.findViewById(R.id.close);

        AlertDialog dialog = FormHelper.createDialog(builder, dialogView, false);
        ok.setOnClickListener(new DialogActionListener2(this, dialog, 2));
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
        showSessionMessage();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) requestQueue.stop();
    }

}
