/*
 * Handles the text reply of a deposit history request for the DepositHistory screen. It dismisses
 * the loader and parses the reply's data array into six parallel lists, one entry per deposit. It
 * then installs a DepositHistoryAdapter on the screen's recycler view as a single-column grid. If
 * parsing fails, the reply goes to AppUtils.handleErrorResponse when it is a JSON object, and a
 * connection toast is shown otherwise.
 */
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

public final class DepositHistoryResponseListener implements Response.Listener {
    public final DepositHistory history;

    public DepositHistoryResponseListener(DepositHistory history) {
        this.history = history;
    }

    @Override
    public final void onResponse(Object object) {
        String str = (String) object;
        DepositHistory depositHistory = this.history;
        depositHistory.loader.dismiss();
        Log.e("edsa", "efsdc" + str);
        try {
            JSONObject json = new JSONObject(str);
            ArrayList<String> amounts = new ArrayList<>();
            ArrayList<String> transactionIds = new ArrayList<>();
            ArrayList<String> notes = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> statuses = new ArrayList<>();
            ArrayList<String> images = new ArrayList<>();
            // A missing data key, or any entry missing one of the six fields, throws and sends the
            // whole reply to the error path. An empty array still installs an empty adapter.
            JSONArray dataArray = json.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject entry = dataArray.getJSONObject(i);
                // Each amount gets character 8377 in front, so "500" is stored as that character
                // followed by 500.
                amounts.add((char) 8377 + entry.getString("amount"));
                transactionIds.add(entry.getString("transaction_id"));
                notes.add(entry.getString("note"));
                dates.add(entry.getString("date"));
                statuses.add(entry.getString("status"));
                images.add(entry.getString("image"));
            }
            DepositHistory depositHistory2 = this.history;
            DepositHistoryAdapter depositHistoryAdapter = new DepositHistoryAdapter(depositHistory2, amounts, transactionIds, notes, dates, statuses, images);
            // A GridLayoutManager with span count 1 lays the rows out as a single column.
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
