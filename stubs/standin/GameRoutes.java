/*
 * Part of the stand-in for the app's betting backend (see AppServer): placing bets.
 * "place_bet" (BetSender): session, numbers / amounts / types comma-joined in the same order,
 * market, game, total, timing. Every bid is stored in "bids" and debited from the wallet on its own
 * transaction row, which carries the bid's id (bid_id).
 * "bazar" (the bazar screen's BazarRequest): the main markets with result, times and open flags.
 */
package standin;

import java.time.LocalTime;

import org.json.JSONArray;

import org.json.JSONObject;

final class GameRoutes {

    static final int MIN_BET = 10;
    static final int MAX_BET = 10000;

    static void register(AppServer server) {
        server.route("place_bet", GameRoutes::placeBet);
        server.route("bazar", GameRoutes::bazar);
    }

    static JSONObject bazar(AppServer.Call call) throws Exception {
        call.user();
        LocalTime now = call.state.now();
        JSONArray data = new JSONArray();
        for (State.Market market : call.state.markets) {
            if (market.kind.equals("main")) {
                data.put(new JSONObject().put("market", market.name).put("result", market.result())
                        .put("is_open", market.isOpenForOpenBets(now) ? "1" : "0")
                        .put("is_close", market.isOpenForCloseBets(now) ? "1" : "0")
                        .put("open_time", market.openTime.format(HomeRoutes.TIME)).put("close_time", market.closeTime.format(HomeRoutes.TIME)));
            }
        }
        return new JSONObject().put("data", data);
    }

    static JSONObject placeBet(AppServer.Call call) throws Exception {
        State.User user = call.user();
        State state = call.state;
        String[] numbers = call.param("numbers").split(",", -1);
        String[] amounts = call.param("amounts").split(",", -1);
        String[] types = call.param("types").split(",", -1);
        if (call.param("numbers").isEmpty() || numbers.length != amounts.length) {
            return refused("Add at least one bet");
        }
        State.Market market = state.market(call.param("market"));
        if (market == null) {
            return refused("Unknown market");
        }
        LocalTime now = state.now();
        int total = 0;
        for (int i = 0; i < numbers.length; i++) {
            int amount;
            try {
                amount = Integer.parseInt(amounts[i].trim());
            } catch (NumberFormatException e) {
                return refused("Invalid amount");
            }
            if (amount < MIN_BET || amount > MAX_BET) {
                return refused("Enter amount between " + MIN_BET + " - " + MAX_BET);
            }
            // A bet with no type ("" for jodi, sangam and bracket bets) needs the open session.
            String type = i < types.length ? types[i] : "";
            boolean open = type.equalsIgnoreCase("CLOSE") ? market.isOpenForCloseBets(now) : market.isOpenForOpenBets(now);
            if (!open) {
                return refused("Betting is closed for this session");
            }
            total += amount;
        }
        if (!call.param("total").isEmpty() && call.intParam("total") != total) {
            return refused("Total does not match the bets");
        }
        if (user.wallet < total) {
            return refused("Insufficient balance");
        }
        for (int i = 0; i < numbers.length; i++) {
            JSONObject bid = state.addBid(user, market.name, call.param("game"), i < types.length ? types[i] : "", numbers[i],
                    Integer.parseInt(amounts[i].trim()), call.param("timing"));
            state.credit(user, -bid.getInt("amount"), "Bet placed: " + market.name + " " + call.param("game")).put("bid_id", bid.getString("id"));
        }
        return new JSONObject().put("active", "1").put("success", "1").put("msg", "Bet placed successfully")
                .put("wallet", String.valueOf(user.wallet));
    }

    private static JSONObject refused(String msg) throws Exception {
        return new JSONObject().put("active", "1").put("success", "0").put("msg", msg);
    }
}
