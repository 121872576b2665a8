/*
 * Part of the stand-in for the app's betting backend (see AppServer): the starline and Delhi (jackpot)
 * market lists, computed from State.markets and the server's clock.
 */
package standin;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final class MarketRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    static void register(AppServer server) {
        // starline_timings: one slot per starline market; the slot's name is its key for bets
        server.route("starline_timings", call -> {
            call.user();
            LocalTime now = call.state.now();
            JSONArray data = new JSONArray();
            for (State.Market m : call.state.markets) {
                if (m.kind.equals("starline")) {
                    data.put(new JSONObject().put("market", m.name).put("name", m.name)
                            .put("is_open", m.isOpenForOpenBets(now) ? "1" : "0")
                            .put("time", TIME.format(m.openTime)).put("result", starlineResult(m)));
                }
            }
            return new JSONObject().put("success", "1").put("data", data);
        });
        server.route("starline_markets", call -> {
            call.user();
            JSONArray data = new JSONArray();
            for (State.Market m : call.state.markets) {
                if (m.kind.equals("starline")) {
                    data.put(new JSONObject().put("name", m.name));
                }
            }
            return new JSONObject().put("success", "1").put("data", data);
        });
        // DelhiJodiMarkets: jodi markets, open for bets until their open time (as place_bet checks a jodi)
        server.route("delhi_markets", call -> {
            call.user();
            LocalTime now = call.state.now();
            JSONArray data = new JSONArray();
            for (State.Market m : call.state.markets) {
                if (m.kind.equals("delhi")) {
                    data.put(new JSONObject().put("market", m.name).put("result", jodiResult(m))
                            .put("open_time", TIME.format(m.openTime)).put("close_time", TIME.format(m.closeTime))
                            .put("is_open", m.isOpenForOpenBets(now) ? "1" : "0"));
                }
            }
            return new JSONObject().put("success", "1").put("data", data);
        });
    }

    /** A starline slot's result: its panna and digit, "***-*" until declared. */
    static String starlineResult(State.Market m) {
        return (m.openPanna.isEmpty() ? "***" : m.openPanna) + "-" + (m.openDigit.isEmpty() ? "*" : m.openDigit);
    }

    /** A Delhi market's result: the jodi, "**" until declared. */
    static String jodiResult(State.Market m) {
        return (m.openDigit.isEmpty() ? "*" : m.openDigit) + (m.closeDigit.isEmpty() ? "*" : m.closeDigit);
    }
}
