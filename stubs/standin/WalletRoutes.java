/*
 * Part of the stand-in for the app's betting backend (see AppServer): the wallet and its
 * statements (wallet, transactions, passbook, ledger), computed from the user's wallet and the
 * "transactions" rows that State.credit() writes; the deposit history (the "deposits" rows that
 * the deposit paths store) and the history of saved bank details ("bank_history" rows).
 */
package standin;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class WalletRoutes {

    static final int RECENT = 5;

    static void register(AppServer server) {
        // Wallet: sent by mobile number only
        server.route("wallet", call -> {
            State.User user = call.state.users.get(call.param("mobile"));
            if (user == null) {
                return new JSONObject().put("success", false).put("msg", "Unknown mobile number");
            }
            List<JSONObject> rows = call.state.rowsOf("transactions", user);
            JSONArray data = new JSONArray();
            for (int i = 0; i < Math.min(RECENT, rows.size()); i++) {
                data.put(transaction(rows.get(i)));
            }
            return new JSONObject().put("success", true).put("wallet", String.valueOf(user.wallet)).put("data", data);
        });
        server.route("transactions", call -> {
            JSONArray data = new JSONArray();
            for (JSONObject row : call.state.rowsOf("transactions", call.user())) {
                data.put(transaction(row));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // Passbook: each move with the balance before and after it, and its bet when it has one
        server.route("passbook", call -> {
            JSONArray data = new JSONArray();
            for (JSONObject row : call.state.rowsOf("transactions", call.user())) {
                JSONObject entry = statement(row);
                JSONObject bid = bid(call.state, row.optString("bid_id"));
                if (bid != null) {
                    entry.put("type", bid.optString("session")).put("game", bid.optString("game"))
                            .put("market", bid.optString("market")).put("played", bid.optString("date"))
                            .put("win", bid.optString("win_amount", "0")).put("bid", bid.optString("amount"))
                            .put("status", bid.optString("status")).put("number", bid.optString("number"));
                }
                data.put(entry);
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // Ledger: sent by mobile number only
        server.route("ledger", call -> {
            State.User user = call.state.users.get(call.param("mobile"));
            if (user == null) {
                return new JSONObject().put("success", false).put("msg", "Unknown mobile number");
            }
            JSONArray data = new JSONArray();
            for (JSONObject row : call.state.rowsOf("transactions", user)) {
                data.put(statement(row));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        server.route("deposit_history", call -> {
            JSONArray data = new JSONArray();
            for (JSONObject row : call.state.rowsOf("deposits", call.user())) {
                data.put(new JSONObject().put("amount", row.optString("amount"))
                        .put("transaction_id", row.optString("transaction_id", row.optString("id")))
                        .put("note", row.optString("note", row.optString("method")))
                        .put("date", row.optString("date")).put("status", row.optString("status"))
                        .put("image", row.optString("image")));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // Bank history: sent by mobile number only
        server.route("bank_history", call -> {
            State.User user = call.state.users.get(call.param("mobile"));
            if (user == null) {
                return new JSONObject().put("success", false).put("msg", "Unknown mobile number");
            }
            JSONArray data = new JSONArray();
            for (JSONObject row : call.state.rowsOf("bank_history", user)) {
                data.put(row);
            }
            return new JSONObject().put("success", true).put("data", data);
        });
    }

    static JSONObject transaction(JSONObject row) throws Exception {
        return new JSONObject().put("date", row.optString("date")).put("amount", row.optString("amount"))
                .put("remark", row.optString("remark")).put("type", row.optString("type"));
    }

    static JSONObject statement(JSONObject row) throws Exception {
        int after = Integer.parseInt(row.optString("balance"));
        int amount = Integer.parseInt(row.optString("amount"));
        return transaction(row).put("before_deduction", String.valueOf(after - amount))
                .put("after_deduction", String.valueOf(after));
    }

    static JSONObject bid(State state, String id) {
        for (JSONObject row : state.table("bids")) {
            if (!id.isEmpty() && id.equals(row.optString("id"))) {
                return row;
            }
        }
        return null;
    }
}
