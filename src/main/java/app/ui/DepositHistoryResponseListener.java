package app.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.DepositHistory;

import java.util.ArrayList;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses {"data":[...]} deposit entries into six index-aligned lists for DepositHistoryAdapter.
 */
public final class DepositHistoryResponseListener implements Response.Listener {
    public final DepositHistory history;

    public DepositHistoryResponseListener(DepositHistory history) {
        this.history = history;
    }

    @Override
    public final void onResponse(Object object) {
        String str = (String) object;
        DepositHistory depositHistory = this.history;
        // Dismissed before parsing so the loader closes whether parsing succeeds or not.
        depositHistory.loader.dismiss();
        Log.e("edsa", "efsdc" + str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            ArrayList<String> arrayList3 = new ArrayList<>();
            ArrayList<String> arrayList4 = new ArrayList<>();
            ArrayList<String> arrayList5 = new ArrayList<>();
            ArrayList<String> arrayList6 = new ArrayList<>();
            JSONArray jSONArray = jSONObject.getJSONArray("data");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                // Amount text gets the (char) 8377 character with no space in between. The rate
                // screen does add a space.
                arrayList.add((char) 8377 + jSONObject2.getString("amount"));
                // All six keys must exist on every entry. One missing key drops the whole list
                // through the catch below.
                arrayList2.add(jSONObject2.getString("transaction_id"));
                arrayList3.add(jSONObject2.getString("note"));
                arrayList4.add(jSONObject2.getString("date"));
                arrayList5.add(jSONObject2.getString("status"));
                arrayList6.add(jSONObject2.getString("image"));
            }
            DepositHistory depositHistory2 = this.history;
            // Entry i of each of the six lists belongs to the same deposit.
            DepositHistoryAdapter depositHistoryAdapter = new DepositHistoryAdapter(depositHistory2, arrayList, arrayList2, arrayList3, arrayList4, arrayList5, arrayList6);
            depositHistory.recyclerView.setLayoutManager(new GridLayoutManager(depositHistory, 1));
            depositHistory.recyclerView.setAdapter(depositHistoryAdapter);
        } catch (JSONException e) {
            Object imagePath = AppUtils.baseUrl;
            try {
                // A reply that is not JSON fails here too and is shown as a connection error.
                AppUtils.handleErrorResponse(this.history, new JSONObject(str));
            } catch (JSONException e2) {
                Toast.makeText(this.history, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            e.printStackTrace();
            this.history.loader.dismiss();
        }
    }
}
