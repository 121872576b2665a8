/*
 * Parses the Delhi markets reply into five index-aligned string lists, one entry per item of
 * "data", and installs a new DelhiMarketAdapter built from them on the screen's list. If parsing
 * fails, the reply is passed to AppUtils.handleErrorResponse instead.
 */
package app.ui;

import com.android.volley.Response;
import com.evveza.androidmatkaa.DelhiJodiMarkets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Reply of the Delhi markets request: one market per "data" item (market, result, open_time,
 * close_time, is_open), shown through DelhiMarketAdapter.
 */
public final class MarketsResponseListener implements Response.Listener<String> {
    public final DelhiJodiMarkets activity;

    public MarketsResponseListener(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        // Dismissed before parsing, so the dialog closes on every reply, well-formed or not.
        activity.progressDialog.dismiss();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            ArrayList<String> markets = new ArrayList<>();
            ArrayList<String> results = new ArrayList<>();
            ArrayList<String> openTimes = new ArrayList<>();
            ArrayList<String> timings = new ArrayList<>();
            ArrayList<String> openFlags = new ArrayList<>();
            // Each getString throws if its key is missing, so one incomplete item abandons the
            // whole list and no adapter is set. Non-string values arrive as their text, so
            // is_open: true is stored as "true".
            for (int i = 0; i < data.length(); i++) {
                JSONObject market = data.getJSONObject(i);
                markets.add(market.getString("market"));
                results.add(market.getString("result"));
                openTimes.add(market.getString("open_time"));
                timings.add(market.getString("close_time"));
                openFlags.add(market.getString("is_open"));
            }
            ViewHelper.setGridLayout(1, activity.recyclerView);
            activity.recyclerView.setAdapter(new DelhiMarketAdapter(activity, markets, results, openTimes, timings, openFlags));
        } catch (JSONException e) {
            e.printStackTrace();
            // If the reply is not JSON at all, this second parse also fails and nothing is shown
            // to the user.
            try {
                AppUtils.handleErrorResponse(activity, new JSONObject(response));
            } catch (JSONException ignored) {
            }
        }
    }
}
