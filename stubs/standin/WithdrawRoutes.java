/*
 * Part of the stand-in for the app's betting backend (see AppServer): the user's bank/UPI details
 * (user.extra "bank", each save also a "bank_history" row), withdraw requests ("withdraw_requests"
 * rows; the amount leaves the wallet through State.credit() when asked for) and coin transfers
 * between two users' wallets.
 */
package standin;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

final class WithdrawRoutes {

    static final String[] BANK_KEYS = {"name", "acno", "ifsc", "bank", "upi"};

    static void register(AppServer server) {
        server.route("bank_details", call -> {
            JSONObject bank = call.user().extra.optJSONObject("bank");
            JSONObject reply = new JSONObject().put("success", true);
            return bank == null ? reply : reply.put("data", bank);
        });
        server.route("update_bank_details", call -> {
            State.User user = call.user();
            if (call.param("acno").trim().isEmpty() && call.param("upi").trim().isEmpty()) {
                return refuse("Enter a bank account or a UPI id");
            }
            JSONObject bank = new JSONObject();
            for (String key : BANK_KEYS) {
                bank.put(key, call.param(key).trim());
            }
            user.extra.put("bank", bank);
            call.state.table("bank_history").add(new JSONObject(bank.toString()).put("mobile", user.mobile)
                    .put("date", LocalDate.now().toString()));
            return new JSONObject().put("success", true).put("msg", "Bank details saved");
        });
        server.route("withdraw", call -> {
            State.User user = call.user();
            int amount;
            try {
                amount = call.intParam("amount");
            } catch (NumberFormatException e) {
                return refuse("Enter a valid amount");
            }
            int min = Integer.parseInt(call.state.settings.get("min_withdraw"));
            if (amount < min) {
                return refuse("Minimum withdraw amount is " + min);
            }
            if (amount > user.wallet) {
                return refuse("Insufficient balance");
            }
            call.state.credit(user, -amount, "Withdraw request");
            JSONObject bank = user.extra.optJSONObject("bank");
            call.state.table("withdraw_requests").add(new JSONObject()
                    .put("id", String.valueOf(call.state.table("withdraw_requests").size() + 1))
                    .put("mobile", user.mobile).put("amount", String.valueOf(amount)).put("status", "pending")
                    .put("date", LocalDate.now().toString()).put("bank", bank == null ? "" : bank.toString()));
            return new JSONObject().put("success", true).put("msg", "Withdraw request of " + amount + " sent")
                    .put("wallet", String.valueOf(user.wallet));
        });
        server.route("withdraw_requests", call -> {
            JSONArray data = new JSONArray();
            for (JSONObject row : call.state.rowsOf("withdraw_requests", call.user())) {
                data.put(new JSONObject().put("id", row.optString("id")).put("amount", row.optString("amount"))
                        .put("date", row.optString("date")).put("status", row.optString("status")));
            }
            return new JSONObject().put("success", true).put("data", data);
        });
        // Sender from the session; "mobile" is the receiver
        server.route("transfer_coins", call -> {
            State.User sender = call.user();
            if (!sender.password.equals(call.param("password"))) {
                return refuse("Wrong password");
            }
            State.User receiver = call.state.users.get(call.param("mobile").trim());
            if (receiver == null || receiver == sender) {
                return refuse("No other user has the mobile number " + call.param("mobile"));
            }
            int amount;
            try {
                amount = call.intParam("amount");
            } catch (NumberFormatException e) {
                return refuse("Enter a valid amount");
            }
            if (amount <= 0) {
                return refuse("Enter a valid amount");
            }
            if (amount > sender.wallet) {
                return refuse("Insufficient balance");
            }
            call.state.credit(sender, -amount, "Transfer to " + receiver.mobile);
            call.state.credit(receiver, amount, "Transfer from " + sender.mobile);
            return new JSONObject().put("success", true)
                    .put("msg", amount + " points sent to " + receiver.name + " (" + receiver.mobile + ")")
                    .put("wallet", String.valueOf(sender.wallet));
        });
    }

    static JSONObject refuse(String msg) throws Exception {
        return new JSONObject().put("success", false).put("msg", msg);
    }
}
