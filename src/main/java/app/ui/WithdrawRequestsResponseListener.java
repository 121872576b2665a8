/*
 * Turns the withdraw requests reply into three aligned lists and shows them through
 * TransactionsAdapter in a one-column grid. The progress dialog is hidden before any parsing.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the withdraw requests list: {"data":[{amount, date, status}, ...]}, one row each (date,
 * status, amount). A reply without "data" goes to the shared error handler.
 */
public final class WithdrawRequestsResponseListener implements Response.Listener<String> {
    public final WithdrawRequests activity;

    public WithdrawRequestsResponseListener(WithdrawRequests activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        activity.progressDialog.hideDialog();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> statuses = new ArrayList<>();
            ArrayList<String> amounts = new ArrayList<>();
            // A missing key throws and abandons the whole loop, so no partial list is shown and
            // the reply goes to the error handler instead.
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                dates.add(row.getString("date"));
                statuses.add(row.getString("status"));
                amounts.add(row.getString("amount"));
            }
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            // Statuses fill the adapter's remark slot, so each row reads date, then status, then
            // amount.
            activity.recyclerView.setAdapter(new TransactionsAdapter(dates, statuses, amounts));
        } catch (JSONException e) {
            // Parsing the body again as a plain object lets the shared handler read a server error
            // reply; if the body is not JSON at all, only the stack trace is printed.
            try {
                AppUtils.handleErrorResponse(activity, new JSONObject(response));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }
}
