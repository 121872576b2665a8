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

/**
 * Parses a reply shaped as {"data":[{date, amount, remark, type}, ...]} into a one-column list.
 */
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
        // The loader is dismissed before parsing so that it closes on success and on failure.
        transactions.loader.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            ArrayList<String> arrayList3 = new ArrayList<>();
            ArrayList<String> arrayList4 = new ArrayList<>();
            JSONArray jSONArray = jSONObject.getJSONArray("data");
            for (int i = 0; jSONArray.length() > i; i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                // Each entry needs all four keys. One missing key drops the whole list through the
                // JSONException path.
                arrayList.add(jSONObject2.getString("date"));
                arrayList3.add(jSONObject2.getString("amount"));
                arrayList2.add(jSONObject2.getString("remark"));
                arrayList4.add(jSONObject2.getString("type"));
            }
            // The adapter takes dates, remarks, amounts in that order, which is not the order they
            // are collected in.
            TransactionsAdapter transactionsAdapter = new TransactionsAdapter(arrayList, arrayList2, arrayList3);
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
