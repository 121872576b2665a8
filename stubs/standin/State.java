/*
 * Part of the stand-in for the app's betting backend (see AppServer): everything the server knows,
 * in memory, with a small seed of its own (one user, a few markets, the app settings).
 */
package standin;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class State {

    public static final class User {
        public String mobile, name, password, email = "", session = "", mpin = "";
        public int wallet;
        public boolean active = true;
        /** Anything else a screen stores for the user (bank details, referral code ...). */
        public final JSONObject extra = new JSONObject();
    }

    public static final class Market {
        /** "main", "starline" or "delhi". */
        public String kind, name;
        public LocalTime openTime, closeTime;
        /** Declared results, "" until declared: open/close panna and the open/close digit. */
        public String openPanna = "", closePanna = "", openDigit = "", closeDigit = "";

        public boolean isOpenForOpenBets(LocalTime now) {
            return now.isBefore(openTime);
        }

        public boolean isOpenForCloseBets(LocalTime now) {
            return now.isBefore(closeTime);
        }

        /** Result as the app shows it: "123-45-678", with stars for what is not declared yet. */
        public String result() {
            String open = openPanna.isEmpty() ? "***" : openPanna;
            String close = closePanna.isEmpty() ? "***" : closePanna;
            String jodi = (openDigit.isEmpty() ? "*" : openDigit) + (closeDigit.isEmpty() ? "*" : closeDigit);
            return open + "-" + jodi + "-" + close;
        }
    }

    /** The app settings that splash and home hand to the app as data_key/data pairs. */
    public final Map<String, String> settings = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Market> markets = new ArrayList<>();
    /** Rows of each other kind of record (bids, transactions, withdraw requests, notifications ...). */
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    /** The server's clock; tests may fix it. */
    public LocalTime fixedTime;

    public State() {
        settings.put("whatsapp", "9876543210");
        settings.put("min_deposit", "100");
        settings.put("min_withdraw", "500");
        settings.put("share_link", "http://127.0.0.1/app");
        settings.put("telegram_group", "http://127.0.0.1/telegram");
        settings.put("version", "1");
        User user = new User();
        user.mobile = "9999999999";
        user.name = "Test User";
        user.password = "123456";
        user.mpin = "1234";
        user.wallet = 1000;
        users.put(user.mobile, user);
        market("main", "KALYAN", "10:00", "23:00");
        market("main", "MILAN DAY", "11:00", "23:30");
        Market closed = market("main", "TIME BAZAR", "00:01", "00:02");
        closed.openPanna = "123";
        closed.openDigit = "6";
        closed.closePanna = "459";
        closed.closeDigit = "8";
        market("starline", "10:00 AM", "10:00", "10:00");
        market("starline", "11:00 PM", "23:00", "23:00");
        market("delhi", "GALI", "23:00", "23:00");
        market("delhi", "DISAWAR", "05:00", "05:00");
    }

    private Market market(String kind, String name, String open, String close) {
        Market market = new Market();
        market.kind = kind;
        market.name = name;
        market.openTime = LocalTime.parse(open);
        market.closeTime = LocalTime.parse(close);
        markets.add(market);
        return market;
    }

    public LocalTime now() {
        return fixedTime != null ? fixedTime : LocalTime.now();
    }

    public List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    public User bySession(String session) {
        if (session == null || session.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (session.equals(user.session) && user.active) {
                return user;
            }
        }
        return null;
    }

    public User newSession(User user) {
        user.session = UUID.randomUUID().toString();
        return user;
    }

    public Market market(String name) {
        for (Market market : markets) {
            if (market.name.equalsIgnoreCase(name)) {
                return market;
            }
        }
        return null;
    }

    /** Moves amount (negative: out) on the user's wallet and records it in "transactions". */
    public JSONObject credit(User user, int amount, String remark) throws Exception {
        user.wallet += amount;
        JSONObject row = new JSONObject().put("mobile", user.mobile).put("amount", String.valueOf(amount))
                .put("type", amount < 0 ? "debit" : "credit").put("remark", remark)
                .put("balance", String.valueOf(user.wallet)).put("date", LocalDate.now().toString())
                .put("id", String.valueOf(table("transactions").size() + 1));
        table("transactions").add(row);
        return row;
    }

    /**
     * Records one bid in "bids" (status "pending" until its market's result is declared) with the
     * server's time of placement; the wallet is debited by the caller through credit().
     */
    public JSONObject addBid(User user, String market, String game, String session, String number,
            int amount, String timing) throws Exception {
        JSONObject row = new JSONObject().put("id", String.valueOf(table("bids").size() + 1))
                .put("mobile", user.mobile).put("market", market).put("game", game).put("session", session)
                .put("number", number).put("amount", String.valueOf(amount)).put("timing", timing)
                .put("status", "pending").put("date", LocalDate.now().toString())
                .put("time", now().format(MarketRoutes.TIME));
        table("bids").add(row);
        return row;
    }

    /** The user's rows of a table, newest first. */
    public List<JSONObject> rowsOf(String table, User user) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (user.mobile.equals(row.optString("mobile"))) {
                rows.add(0, row);
            }
        }
        return rows;
    }
}
