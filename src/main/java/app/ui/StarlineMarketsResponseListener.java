/*
 * Volley success handler for the starline market list. It hides the progress dialog, reads each
 * name from the data array of the JSON body, and shows the names in a single-column grid through a
 * new StarlineMarketsAdapter.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.evveza.androidmatkaa.starline_markets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarlineMarketsResponseListener implements Response.Listener {

    public final starline_markets activity;

    public StarlineMarketsResponseListener(starline_markets activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        // Hidden before parsing, so the dialog closes on both the success path and the error path.
        this.activity.progressDialog.hide();
        try {
            // Expects a body such as {"data":[{"name":"..."}]}. A missing data array or name field
            // throws JSONException, and the list is then left as it was.
            JSONArray jsonArray = new JSONObject(str).getJSONArray("data");
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getJSONObject(i).getString("name"));
            }
            StarlineMarketsAdapter starlineMarketsAdapter = new StarlineMarketsAdapter(this.activity, arrayList);
            // A span count of 1 lays the grid out as a plain vertical list.
            this.activity.marketsRecyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
            this.activity.marketsRecyclerView.setAdapter(starlineMarketsAdapter);
            starlineMarketsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.progressDialog.hide();
        }
    }
}
