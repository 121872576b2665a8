/*
 * Fills one of two screens from the same reply type, chosen by a switch on kind: 19 for Wallet,
 * anything else for the ledger. Each branch hides its screen's progress dialog before parsing. On
 * any JSONException the branch calls fail, which parses the body again and passes it to
 * AppUtils.handleErrorResponse. The target must match the branch kind selects, or the cast throws
 * ClassCastException.
 */
package app.retry;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.ledger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;
import app.ui.PassbookAdapter;
import app.ui.TransactionsAdapter;

/**
 * Reply to the mobile-number requests. Kind 19 is the Wallet screen (WalletRequest): the balance
 * ("wallet") and the recent transactions ("data"). Every other kind is the ledger screen
 * (LedgerRequest): "data" rows with the balance before and after each move. A reply without
 * those keys goes to the shared error handler.
 */
public final class WalletLedgerResponseListener implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public WalletLedgerResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        switch (this.kind) {
            case 19:
                Wallet wallet = (Wallet) this.target;
                wallet.progressDialog.hide();
                try {
                    JSONObject json = new JSONObject(response);
                    // The balance is kept as the string the server sent; it is shown and stored
                    // unchanged.
                    String balance = json.getString("wallet");
                    JSONArray data = json.getJSONArray("data");
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> remarks = new ArrayList<>();
                    ArrayList<String> amounts = new ArrayList<>();
                    // The three lists stay index-aligned: row i's date, remark and amount sit at
                    // index i of each. If any row lacks one of the keys, the parse throws and
                    // nothing is shown.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject row = data.getJSONObject(i);
                        dates.add(row.getString("date"));
                        remarks.add(row.getString("remark"));
                        amounts.add(row.getString("amount"));
                    }
                    wallet.balance.setText(balance);
                    // This is the "wallet" value that AppUtils later reads with Integer.parseInt
                    // for the balance checks and the confirm dialog.
                    wallet.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("wallet", balance).apply();
                    // A one-column grid lays the rows out as a plain vertical list.
                    wallet.recyclerView.setLayoutManager(new GridLayoutManager(wallet, 1));
                    wallet.recyclerView.setAdapter(new TransactionsAdapter(dates, remarks, amounts));
                } catch (JSONException e) {
                    // Reached when "wallet" or "data" is missing, the body is not JSON, or a row
                    // lacks a field. The screen keeps whatever it showed before.
                    fail(wallet, response);
                }
                return;
            default:
                ledger ledger = (ledger) this.target;
                ledger.progressDialog.hide();
                try {
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    ledger.recyclerView.setLayoutManager(new GridLayoutManager(ledger, 1));
                    // The JSON array goes straight to PassbookAdapter, unlike the Wallet branch,
                    // which first copies it into lists.
                    ledger.recyclerView.setAdapter(PassbookAdapter.of(ledger, data, false));
                } catch (JSONException e) {
                    fail(ledger, response);
                }
                return;
        }
    }

    /**
     * Parses the body again as an object so the shared handler can check "active", "auth" and the
     * message. A body that is not JSON at all is only logged.
     */
    private static void fail(android.content.Context context, String response) {
        try {
            AppUtils.handleErrorResponse(context, new JSONObject(response));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
