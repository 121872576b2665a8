/*
 * Turns the bank history reply into three index-aligned string lists and shows them with
 * TransactionsAdapter, the adapter the Wallet screen uses. Each row's three columns therefore
 * carry the date, a joined account line and a joined IFSC/UPI line.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.bank_history;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to BankHistoryRequest: {"data":[{date, name, bank, acno, ifsc, upi}, ...]}, one row per
 * saved set of bank details, newest first. No rows shows the screen's empty text; a reply without
 * "data" goes to the shared error handler.
 */
public final class BankHistoryResponseListener implements Response.Listener<String> {
    public final bank_history activity;

    public BankHistoryResponseListener(bank_history activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            ArrayList<String> dates = new ArrayList<>();
            ArrayList<String> accounts = new ArrayList<>();
            ArrayList<String> others = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                dates.add(row.getString("date"));
                // Fields are joined with two spaces. For example, name "A", bank "B" and acno
                // "123" give "A  B  123".
                accounts.add(row.getString("name") + "  " + row.getString("bank") + "  " + row.getString("acno"));
                others.add(row.getString("ifsc") + "  " + row.getString("upi"));
            }
            // Set on every successful parse, so an empty list shows the empty text and a later
            // non-empty reply hides it again.
            activity.emptyView.setVisibility(dates.isEmpty() ? View.VISIBLE : View.GONE);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.recyclerView.setAdapter(new TransactionsAdapter(dates, accounts, others));
        } catch (JSONException e) {
            // A missing "data", a non-JSON body, or a row without one of the six keys lands here.
            // The body is parsed again for the shared handler.
            try {
                AppUtils.handleErrorResponse(activity, new JSONObject(response));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }
}
