/*
 * Part of the stand-in for the app's betting backend (see AppServer): the paths of the start of the
 * app: the splash settings, login and the home data.
 */
package standin;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class HomeRoutes {

    /** Times as the market rows read them ("hh:mm aa", e.g. "03:30 PM"). */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    static void register(AppServer server) {
        State state = server.state;
        state.settings.putIfAbsent("homescreen_text", "Welcome! Results are declared on time, every day.");
        state.settings.putIfAbsent("starline_enable", "1");
        state.settings.putIfAbsent("delhi_enable", "1");
        server.route("splash", HomeRoutes::splash);
        server.route("login", HomeRoutes::login);
        server.route("home", HomeRoutes::home);
    }

    /** The app settings; "update" asks for a newer version than the one the app sends. */
    static Object splash(AppServer.Call call) throws Exception {
        State state = call.state;
        JSONObject reply = new JSONObject().put("data", settingsData(state));
        int latest = Integer.parseInt(state.settings.getOrDefault("version", "0"));
        int version = call.param("version").isEmpty() ? 0 : call.intParam("version");
        if (version < latest) {
            reply.put("update", "1").put("update_link", state.settings.get("share_link"))
                    .put("update_log", "Version " + latest + " is out. Update the app to continue.");
        } else {
            reply.put("update", "0");
        }
        return reply;
    }

    static Object login(AppServer.Call call) throws Exception {
        State.User user = call.state.users.get(call.param("mobile"));
        if (user == null) {
            return new JSONObject().put("success", false).put("error", "Mobile number is not registered");
        }
        if (!user.password.equals(call.param("password"))) {
            return new JSONObject().put("success", false).put("error", "Incorrect password");
        }
        if (!user.active) {
            return new JSONObject().put("success", false).put("active", "0")
                    .put("error", "Your account temporarily disabled by admin");
        }
        call.state.newSession(user);
        return new JSONObject().put("success", true).put("name", user.name).put("email", user.email)
                .put("username", user.extra.optString("username", "0")).put("api_token", user.session)
                .put("is_admin", user.extra.optInt("is_admin", 0));
    }

    static Object home(AppServer.Call call) throws Exception {
        State state = call.state;
        State.User user = call.user();
        LocalTime now = state.now();
        JSONObject reply = new JSONObject().put("auth", true).put("wallet", String.valueOf(user.wallet))
                .put("is_approved", user.extra.optInt("is_approved", 1));
        // The settings go out again only when the app holds an older set than the server's.
        if (!call.param("hash").equals(settingsHash(state))) {
            reply.put("data", settingsData(state));
        }
        JSONArray markets = new JSONArray();
        JSONArray live = new JSONArray();
        for (State.Market market : state.markets) {
            JSONObject row = new JSONObject().put("market", market.name).put("result", market.result())
                    .put("is_open", market.isOpenForOpenBets(now) ? "1" : "0")
                    .put("is_close", market.isOpenForCloseBets(now) ? "1" : "0")
                    .put("open_time", market.openTime.format(TIME)).put("close_time", market.closeTime.format(TIME));
            if (market.kind.equals("main")) {
                markets.put(row.put("image", ""));
            } else if (market.kind.equals("starline")) {
                live.put(row);
            }
        }
        reply.put("result", markets);
        if (live.length() > 0) {
            reply.put("live", live);
        }
        reply.put("mulank", new JSONArray().put(String.valueOf(rootNumber(LocalDate.now().getDayOfMonth()))));
        JSONArray images = new JSONArray();
        for (JSONObject banner : state.table("banners")) {
            images.put(new JSONObject().put("image", banner.optString("image")).put("data", banner.optString("data")));
        }
        if (images.length() > 0) {
            reply.put("images", images);
        }
        if (!state.table("popups").isEmpty()) {
            JSONObject popup = state.table("popups").get(state.table("popups").size() - 1);
            reply.put("msgs", new JSONObject().put("id", popup.optString("id")).put("image_msg", popup.optString("image_msg"))
                    .put("text_msg", popup.optString("text_msg")));
        }
        int notifications = 0;
        for (JSONObject row : state.table("notifications")) {
            if (row.optString("mobile").isEmpty() || row.optString("mobile").equals(user.mobile)) {
                notifications++;
            }
        }
        reply.put("new_notification", notifications > user.extra.optInt("notifications_seen", 0) ? "1" : "0");
        int pending = 0;
        for (JSONObject row : state.rowsOf("chat", user)) {
            if (row.optBoolean("from_admin") && !row.optBoolean("read")) {
                pending++;
            }
        }
        return reply.put("pending_message", pending);
    }

    /** Every setting as the {data_key, data} pairs the app stores, with the hash of the set. */
    static JSONArray settingsData(State state) throws Exception {
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String> setting : state.settings.entrySet()) {
            data.put(new JSONObject().put("data_key", setting.getKey()).put("data", setting.getValue()));
        }
        return data.put(new JSONObject().put("data_key", "setting_hash").put("data", settingsHash(state)));
    }

    static String settingsHash(State state) {
        return Integer.toHexString(state.settings.toString().hashCode());
    }

    /** The day's mulank: the digits of the day of the month added up to one digit. */
    static int rootNumber(int day) {
        while (day > 9) {
            day = day / 10 + day % 10;
        }
        return day;
    }
}
