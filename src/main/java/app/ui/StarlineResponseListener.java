/*
 * Parses the starline timings reply into five parallel lists, one entry per slot, and installs a
 * single-column MarketTimingAdapter on the starline_timings screen's list. The progress dialog is
 * hidden before any parsing. A reply that lacks a required key ends up in the JSONException path,
 * which hands the parsed body to AppUtils.handleErrorResponse. A body that is not JSON at all only
 * has its stack trace printed.
 */
package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.starline_timings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Reply of the starline timings request: one slot per "data" item (market key, name, running flag
 * "is_open", time, result), shown through MarketTimingAdapter.
 */
public final class StarlineResponseListener implements Response.Listener<String> {
    public final starline_timings activity;

    public StarlineResponseListener(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.progressDialog.hide();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            ArrayList<String> markets = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> running = new ArrayList<>();
            ArrayList<String> times = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            // Each slot adds one entry to all five lists, so they stay index-aligned. getString
            // throws on any missing key and abandons the whole loop, so no adapter is built from
            // partly filled lists.
            for (int i = 0; i < data.length(); i++) {
                JSONObject slot = data.getJSONObject(i);
                markets.add(slot.getString("market"));
                names.add(slot.getString("name"));
                running.add(slot.getString("is_open"));
                times.add(slot.getString("time"));
                results.add(slot.getString("result"));
            }
            MarketTimingAdapter adapter = new MarketTimingAdapter(activity, markets, names, running, times, results);
            // A span of 1 makes the grid a single-column list.
            ViewHelper.setGridLayout(1, activity.recyclerView);
            activity.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                AppUtils.handleErrorResponse(activity, new JSONObject(response));
            } catch (JSONException ignored) {
            }
        }
    }
}
