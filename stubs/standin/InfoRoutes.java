/*
 * Part of the stand-in for the app's betting backend (see AppServer): the paths of one area of the app.
 * Information area: content pages (how to play, videos, notice), game rates, chart markets and chart
 * pages, and submitted ideas.
 */
package standin;

import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

final class InfoRoutes {

    static void register(AppServer server) {
        State state = server.state;
        // Content pages by the "onlyContent" key the app sends: rows of "content" {name, content}.
        page(state, "game_rules", "<h3>How to play</h3><p>Pick a market, a game and your numbers, enter the points and submit before the market closes.</p>");
        page(state, "videos", "<h3>Videos</h3><p><a href=\"https://www.youtube.com/\">How to play videos</a></p>");
        page(state, "notice", "<h3>Notice</h3><p>Withdrawals are processed within 24 hours.</p>");
        // Game rates: rows of "rates" {kind (main/star/delhi), game, rate}.
        for (String[] r : new String[][] {{"main", "single", "9.5"}, {"main", "jodi", "95"},
                {"main", "singlepatti", "150"}, {"main", "doublepatti", "300"}, {"main", "triplepatti", "1000"},
                {"main", "halfsangam", "1000"}, {"main", "fullsangam", "10000"}, {"main", "sp", "150"},
                {"main", "dp", "300"}, {"main", "tp", "1000"}, {"main", "cp", "150"}, {"main", "fp", "150"},
                {"star", "single", "9.5"}, {"star", "singlepatti", "150"}, {"star", "doublepatti", "300"},
                {"star", "triplepatti", "1000"}, {"delhi", "single", "9.5"}, {"delhi", "jodi", "95"}}) {
            state.table("rates").add(row("kind", r[0], "game", r[1], "rate", r[2]));
        }

        server.route("content", call -> {
            call.user();
            for (JSONObject row : call.state.table("content")) {
                if (row.getString("name").equals(call.param("onlyContent"))) {
                    return new JSONObject().put("success", true).put("content", row.getString("content"));
                }
            }
            return ProfileRoutes.fail("No content");
        });
        server.route("rates", call -> {
            call.user();
            JSONObject reply = new JSONObject().put("success", true)
                    .put("star", new JSONObject()).put("delhi", new JSONObject());
            for (JSONObject row : call.state.table("rates")) {
                JSONObject into = row.getString("kind").equals("main") ? reply : reply.getJSONObject(row.getString("kind"));
                into.put(row.getString("game"), row.getString("rate"));
            }
            return reply;
        });
        server.route("chart_markets", call -> {
            call.user();
            JSONArray names = new JSONArray();
            for (State.Market market : call.state.markets) {
                if (market.kind.equals("main")) {
                    names.put(market.name);
                }
            }
            return new JSONObject().put("success", true).put("markets", names);
        });
        // Chart pages (HTML): the market's declared result, as a panel (full) or a jodi chart.
        server.routePrefix("results/panel/", call -> chart(call, decode(call.rest), true));
        server.routePrefix("results/jodi/", call -> chart(call, decode(call.rest), false));
        server.route("chart2/getChart.php", call -> chart(call, call.param("market"), true));
        // The starline chart (starline_timings) and the Delhi jodi chart (DelhiJodiMarkets): every market of the kind.
        server.route("chart/starline", call -> kindChart(call, "starline"));
        server.route("charts", call -> kindChart(call, "delhi"));
        server.route("submit-idea", call -> {
            State.User user = call.user();
            String idea = call.param("idea").trim();
            if (idea.isEmpty()) {
                return ProfileRoutes.fail("Enter idea");
            }
            call.state.table("ideas").add(row("mobile", user.mobile, "idea", idea, "date", LocalDate.now().toString()));
            return new JSONObject().put("success", true).put("msg", "Thank you, your idea has been submitted");
        });
    }

    private static String chart(AppServer.Call call, String name, boolean panel) {
        State.Market market = call.state.market(name);
        if (market == null) {
            return "<html><body><p>No chart for " + name + "</p></body></html>";
        }
        String result = market.result();
        String shown = panel ? result : result.split("-")[1];
        return "<html><body><h3>" + market.name + (panel ? " Panel" : " Jodi") + " Chart</h3><table><tr><td>"
                + LocalDate.now() + "</td><td>" + shown + "</td></tr></table></body></html>";
    }

    private static String kindChart(AppServer.Call call, String kind) {
        StringBuilder rows = new StringBuilder();
        for (State.Market m : call.state.markets) {
            if (m.kind.equals(kind)) {
                rows.append("<tr><td>").append(m.name).append("</td><td>")
                        .append(kind.equals("delhi") ? MarketRoutes.jodiResult(m) : MarketRoutes.starlineResult(m))
                        .append("</td></tr>");
            }
        }
        return "<html><body><h3>" + (kind.equals("delhi") ? "Jodi" : "Starline") + " Chart " + LocalDate.now()
                + "</h3><table>" + rows + "</table></body></html>";
    }

    private static String decode(String s) throws Exception {
        return java.net.URLDecoder.decode(s, "UTF-8");
    }

    private static void page(State state, String name, String html) {
        state.table("content").add(row("name", name, "content", html));
    }

    private static JSONObject row(String... pairs) {
        JSONObject row = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                row.put(pairs[i], pairs[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return row;
    }
}
