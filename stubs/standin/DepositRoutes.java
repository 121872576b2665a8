/*
 * Part of the stand-in for the app's betting backend (see AppServer): the deposit paths, and the
 * stand-in for the payment gateway (a billing service: its page and its record of payments).
 * The gateway answers unpaid for every payment; only a test's own call to markPaid() marks one paid.
 * With the gateway_window setting "upi_app", a payment goes to the UPI app, whose reply the app sends
 * back to "deposit".
 * Deposits are "deposits" rows {id, mobile, amount, status, date, method, transaction_id, note, image}.
 */
package standin;

import java.time.LocalDate;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DepositRoutes {

    /** The addresses the app's payment page watches for (WebViewDownloadListener). */
    static final String PAID_URL = "https://success.com/", UNPAID_URL = "https://failed.com/";

    static void register(AppServer server) {
        State state = server.state;
        // The in-app payment page, the how-to-deposit video, and the operator's manual payment details.
        state.settings.put("gateway_window", "within_app");
        state.settings.put("deposit_video_link", "https://www.youtube.com/watch?v=how2deposit");
        try {
            state.table("payment_options").add(new JSONObject().put("qr_code", "").put("upi_id", "matka.pay@upi")
                    .put("bank_details", ""));
            state.table("payment_options").add(new JSONObject().put("qr_code", "").put("upi_id", "")
                    .put("bank_details", "<b>State Bank</b><br>A/c 123456789012<br>IFSC SBIN0001234"));
            // An offer: "amount" points for a payment of "offer".
            for (String[] offer : new String[][] {{"500", "500"}, {"1000", "1000"}, {"2000", "1950"}, {"5000", "4850"}}) {
                state.table("offers").add(new JSONObject().put("amount", offer[0]).put("offer", offer[1]));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        server.route("offers", call -> {
            call.user();
            JSONArray offers = new JSONArray();
            for (JSONObject offer : state.table("offers")) {
                offers.put(offer);
            }
            return new JSONObject().put("success", true).put("offers", offers);
        });

        // Starts a payment: a pending deposit here, an unpaid payment at the gateway.
        server.route("gateway/dynamic", call -> {
            State.User user = call.user();
            int amount = call.intParam("amount");
            int min = Integer.parseInt(state.settings.get("min_deposit"));
            if (amount < min) {
                return new JSONObject().put("success", false).put("error", "Enter points above " + min);
            }
            String code = call.param("hash_key");
            JSONObject offer = find(state.table("offers"), "amount", String.valueOf(amount));
            int price = offer == null ? amount : offer.getInt("offer");
            state.table("payments").add(new JSONObject().put("hash_key", code).put("amount", price).put("paid", false));
            deposit(state, user, amount, "Gateway", code, "", "");
            if (state.settings.get("gateway_window").equals("upi_app")) {
                return new JSONObject().put("success", true).put("upi", true)
                        .put("payment_url", "upi://pay?pa=matka.pay@upi&tr=" + code + "&am=" + price + "&cu=INR");
            }
            return new JSONObject().put("success", true).put("payment_url", server.url() + "gateway/pay/" + code);
        });

        // The UPI app's route: the app sends the payment's code with the UPI app's reference pair,
        // and the gateway's record settles the deposit.
        server.route("deposit", call -> {
            call.user();
            JSONObject payment = find(state.table("payments"), "hash_key", call.param("hash_key"));
            JSONObject deposit = find(state.table("deposits"), "transaction_id", call.param("hash_key"));
            if (payment == null || deposit == null) {
                return new JSONObject().put("success", false).put("error", "Unknown payment");
            }
            return new JSONObject().put("success", true).put("paid", settle(state, payment, deposit));
        });

        // The gateway's page: it ends at the paid or unpaid address, and a paid payment credits
        // the wallet once (the gateway's report to this server).
        server.routePrefix("gateway/pay/", call -> {
            JSONObject payment = find(state.table("payments"), "hash_key", call.rest);
            JSONObject deposit = find(state.table("deposits"), "transaction_id", call.rest);
            if (payment == null || deposit == null) {
                return page(UNPAID_URL);
            }
            return page(settle(state, payment, deposit) ? PAID_URL : UNPAID_URL);
        });

        server.route("manual_deposit", call -> {
            call.user();
            JSONArray data = new JSONArray();
            for (JSONObject option : state.table("payment_options")) {
                data.put(option);
            }
            return new JSONObject().put("success", true).put("data", data);
        });

        // A manual deposit waits as "pending" for the operator.
        server.route("manual_request", call -> {
            State.User user = call.user();
            if (call.param("amount").isEmpty() || call.param("transaction_id").isEmpty()) {
                return new JSONObject().put("success", false).put("error", "Enter amount and transaction id");
            }
            deposit(state, user, call.intParam("amount"), call.param("deposit_mode"), call.param("transaction_id"),
                    call.param("note"), call.param("image"));
            return new JSONObject().put("success", true)
                    .put("msg", "Deposit request of " + call.param("amount") + " points sent. It will be added once verified.");
        });
    }

    /** The test's own call: the gateway now reports the payment with this code as paid. */
    public static void markPaid(AppServer server, String code) throws Exception {
        synchronized (server.state) {
            find(server.state.table("payments"), "hash_key", code).put("paid", true);
        }
    }

    /** Settles a pending deposit once from the gateway's record (paid: credited, else failed); true when paid. */
    private static boolean settle(State state, JSONObject payment, JSONObject deposit) throws Exception {
        if (deposit.getString("status").equals("pending")) {
            deposit.put("status", payment.getBoolean("paid") ? "success" : "failed");
            if (payment.getBoolean("paid")) {
                state.credit(state.users.get(deposit.getString("mobile")), deposit.getInt("amount"), "Deposit");
            }
        }
        return deposit.getString("status").equals("success");
    }

    private static void deposit(State state, State.User user, int amount, String method, String transactionId,
            String note, String image) throws Exception {
        List<JSONObject> deposits = state.table("deposits");
        deposits.add(new JSONObject().put("id", String.valueOf(deposits.size() + 1)).put("mobile", user.mobile)
                .put("amount", String.valueOf(amount)).put("status", "pending").put("date", LocalDate.now().toString())
                .put("method", method).put("transaction_id", transactionId).put("note", note).put("image", image));
    }

    private static JSONObject find(List<JSONObject> rows, String key, String value) {
        for (JSONObject row : rows) {
            if (value.equals(row.optString(key))) {
                return row;
            }
        }
        return null;
    }

    private static String page(String address) {
        return "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + address + "\"></head>"
                + "<body><a href=\"" + address + "\">Continue</a></body></html>";
    }
}
