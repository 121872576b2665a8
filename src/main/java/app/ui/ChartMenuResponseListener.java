/*
 * Handles the reply to the chart menu request. It hides the loading dialog and appends each entry
 * of the JSON "markets" array to the activity's markets list. It then shows that list in a
 * one-column grid through MarketGridAdapter.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.chart_menu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ChartMenuResponseListener implements Response.Listener {
    public final chart_menu activity;

    public ChartMenuResponseListener(chart_menu activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String res = (String) response;
        Log.e("edsa", "efsdc" + res);
        activity.loadingDialog.hide();
        try {
            JSONObject object = new JSONObject(res);
            JSONArray array = object.getJSONArray("markets");
            for (int i = 0; i < array.length(); i++) {
                // Entries are added after whatever the list already holds, so a second reply
                // places its markets after those of the first.
                activity.markets.add(array.getString(i));
            }
            MarketGridAdapter marketGridListAdapter = new MarketGridAdapter(activity, activity.markets);
            activity.marketList.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.marketList.setAdapter(marketGridListAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that is valid JSON but has no "markets" array goes to
            // AppUtils.handleErrorResponse. A reply that is not JSON fails to parse again and
            // shows a connection toast.
            try {
                AppUtils.handleErrorResponse(activity, new JSONObject(res));
            } catch (JSONException e1) {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            activity.loadingDialog.hide();
        }
    }
}
