/*
 * Part of the stand-in for the app's betting backend (see AppServer): the user's bid history (by
 * date and market kind, paged and filtered, or all played bids) and the result history, computed
 * from the "bids" rows and State.markets.
 */
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class HistoryRoutes {

    static final int PAGE_SIZE = 10;

    static void register(AppServer server) {
        // GameHistory2: one date's bids of one market kind, optionally only the won ones
        server.route("games2", call -> {
            State.User user = call.user();
            String kind = kind(call.param("type"));
            String date = call.param("date").isEmpty() ? LocalDate.now().toString() : call.param("date");
            boolean winOnly = call.param("filter").equals("win");
            JSONArray bids = new JSONArray();
            for (JSONObject row : call.state.rowsOf("bids", user)) {
                if (date.equals(row.optString("date")) && (kind == null || kind.equals(kindOf(call.state, row)))
                        && (!winOnly || row.optString("status").equalsIgnoreCase("win"))) {
                    bids.put(new JSONObject().put("game", historyGame(row.optString("game")))
                            .put("market", row.optString("market")).put("number", row.optString("number"))
                            .put("amount", row.optString("amount")).put("bid_status", row.optString("status"))
                            .put("date", row.optString("date")).put("time", time(row)));
                }
            }
            return new JSONObject().put("success", "1").put("bids", bids);
        });
        // GameHistory: a page of one kind's bids, filtered by game family and market
        server.route("game_history", call -> {
            State.User user = call.user();
            String kind = kind(call.param("type"));
            List<String> markets = call.params.containsKey("markets")
                    ? Arrays.asList(call.param("markets").split(",")) : null;
            JSONArray names = new JSONArray();
            for (State.Market m : call.state.markets) {
                if (kind == null || kind.equals(m.kind)) {
                    names.put(m.name);
                }
            }
            List<JSONObject> matching = new ArrayList<>();
            for (JSONObject row : call.state.rowsOf("bids", user)) {
                if ((kind == null || kind.equals(kindOf(call.state, row)))
                        && call.param(family(row.optString("game"))).equals("1")
                        && (markets == null || markets.contains(row.optString("market")))) {
                    matching.add(row);
                }
            }
            int page = call.param("page").isEmpty() ? 0 : call.intParam("page");
            JSONArray data = new JSONArray();
            for (int i = page * PAGE_SIZE; i < Math.min(matching.size(), (page + 1) * PAGE_SIZE); i++) {
                data.put(playedRow(matching.get(i)));
            }
            int pages = (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            return new JSONObject().put("success", "1").put("data", data).put("pages", pages)
                    .put("markets", names);
        });
        // played: every bid of the user, newest first
        server.route("played", call -> {
            State.User user = call.user();
            JSONArray data = new JSONArray();
            for (JSONObject row : call.state.rowsOf("bids", user)) {
                data.put(playedRow(row));
            }
            return new JSONObject().put("success", "1").put("data", data);
        });
        // ResultHistory: the results of one kind's markets on a date (the state holds today's)
        server.route("result_history", call -> {
            call.user();
            String kind = kind(call.param("type"));
            String date = call.param("date");
            JSONArray results = new JSONArray();
            if (date.isEmpty() || date.equals(LocalDate.now().toString())) {
                for (State.Market m : call.state.markets) {
                    if (m.kind.equals(kind)) {
                        results.put(new JSONObject().put("market", m.name)
                                .put("result", m.kind.equals("delhi") ? MarketRoutes.jodiResult(m) : m.result()));
                    }
                }
            }
            return new JSONObject().put("success", "1").put("results", results);
        });
    }

    /** The app's history type (main, starline, jackpot) as a market kind; null for any. */
    static String kind(String type) {
        if (type.isEmpty()) {
            return null;
        }
        return type.equals("jackpot") ? "delhi" : type;
    }

    static String kindOf(State state, JSONObject bid) {
        State.Market market = state.market(bid.optString("market"));
        return market == null ? "" : market.kind;
    }

    static String time(JSONObject bid) {
        return bid.optString("time");
    }

    /** Game codes as bid history names them (single_pana ...). */
    static String historyGame(String game) {
        String g = game.toLowerCase().replace("_", "").replace("pana", "patti");
        switch (g) {
            case "singlepatti": return "single_pana";
            case "doublepatti": return "double_pana";
            case "triplepatti": return "triple_pana";
            case "halfsangam": return "half_sangam";
            case "fullsangam": return "full_sangam";
            default: return g;
        }
    }

    /**
     * The filter flag (single, jodi, panna, halfsangam, fullsangam) that covers a game; every pana
     * game (single_pana ..., Choice panna, Two Digit Panel, Panel Group, SP DP TP) is a panna.
     */
    static String family(String game) {
        String g = historyGame(game);
        if (g.contains("pan") || g.equals("sp dp tp")) {
            return "panna";
        }
        return g.replace("_", "");
    }

    static JSONObject playedRow(JSONObject bid) throws Exception {
        String session = bid.optString("session");
        return new JSONObject().put("date", bid.optString("date")).put("bazar", bid.optString("market"))
                .put("amount", bid.optString("amount")).put("bet", bid.optString("number"))
                .put("time", time(bid)).put("bid_id", bid.optString("id"))
                .put("game", bid.optString("game") + (session.isEmpty() ? "" : " (" + session + ")"))
                .put("win_amount", bid.optString("win_amount"));
    }
}
