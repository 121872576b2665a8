/*
 * Handles a transactions reply for the transactions screen. It dismisses the loader, parses the
 * data array into parallel date, remark, amount and type lists, and installs a TransactionsAdapter
 * in a single-column grid. Parse failures go to AppUtils.handleErrorResponse when the reply is
 * JSON, or to a connection toast otherwise.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.transactions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionsResponseListener implements Response.Listener {
    public final transactions activity;

    public TransactionsResponseListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object object) {
        String str = (String) object;
        Log.e("res", str);
        transactions transactions = this.activity;
        transactions.loader.dismiss();
        try {
            JSONObject json = new JSONObject(str);
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> remarks = new ArrayList<>();
            ArrayList<String> amounts = new ArrayList<>();
            ArrayList<String> types = new ArrayList<>();
            JSONArray dataArray = json.getJSONArray("data");
            // Each entry must have all four keys, and one missing key drops the whole reply into
            // the error path, so no adapter is installed from it. An empty array gives an empty
            // list.
            for (int i = 0; dataArray.length() > i; i++) {
                JSONObject entry = dataArray.getJSONObject(i);
                dates.add(entry.getString("date"));
                amounts.add(entry.getString("amount"));
                remarks.add(entry.getString("remark"));
                types.add(entry.getString("type"));
            }
            // The adapter takes the lists in the order dates, remarks, amounts, which is not the
            // order in which the loop fills them.
            TransactionsAdapter transactionsAdapter = new TransactionsAdapter(dates, remarks, amounts);
            transactions.recyclerView.setLayoutManager(new GridLayoutManager(transactions, 1));
            transactions.recyclerView.setAdapter(transactionsAdapter);
        } catch (JSONException e) {
            Object imagePath = AppUtils.baseUrl;
            try {
                // A reply that is not JSON fails this parse as well, and is shown as a connection
                // error.
                AppUtils.handleErrorResponse(this.activity, new JSONObject(str));
            } catch (JSONException e2) {
                Toast.makeText(this.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            e.printStackTrace();
            this.activity.loader.dismiss();
        }
    }
}
