/*
 * Part of the stand-in for the app's betting backend (see AppServer): the paths of one area of the app.
 * Profile area: profile save, password change, notifications and refer & earn.
 */
package standin;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class ProfileRoutes {

    static void register(AppServer server) {
        server.route("updateProfile", call -> {
            State.User user = call.user();
            String name = call.param("name").trim();
            if (name.isEmpty()) {
                return fail("Enter name");
            }
            user.name = name;
            user.email = call.param("email").trim();
            return new JSONObject().put("success", true).put("name", user.name).put("email", user.email);
        });
        server.route("updatePassword", call -> {
            State.User user = call.user();
            if (!call.param("current_password").equals(user.password)) {
                return fail("Current password is incorrect");
            }
            if (call.param("new_password").isEmpty()) {
                return fail("Enter new password");
            }
            user.password = call.param("new_password");
            return new JSONObject().put("success", true);
        });
        // Rows of "notifications": id, title, message, date, and "mobile" ("" = sent to everyone).
        server.route("notifications", call -> {
            State.User user = call.user();
            JSONArray list = new JSONArray();
            List<JSONObject> rows = call.state.table("notifications");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (forUser(rows.get(i), user)) {
                    list.put(rows.get(i));
                }
            }
            // Seen now: home's new-notification mark compares against this count.
            user.extra.put("notifications_seen", list.length());
            return new JSONObject().put("success", true).put("notifications", list);
        });
        server.route("referrals", call -> {
            State.User user = call.user();
            String code = referralCode(user);
            JSONArray list = new JSONArray();
            double total = 0;
            for (State.User other : call.state.users.values()) {
                if (code.equals(other.extra.optString("referred_by"))) {
                    double amount = other.extra.optDouble("referral_commission", 0);
                    total += amount;
                    list.put(new JSONObject().put("name", other.name).put("mobile", other.mobile)
                            .put("amount", amount).put("registered_at", other.extra.optString("registered_at")));
                }
            }
            return new JSONObject().put("success", true).put("referral_code", code)
                    .put("total_referrals", list.length()).put("total_commission", total).put("referrals", list);
        });
    }

    private static boolean forUser(JSONObject row, State.User user) {
        String mobile = row.optString("mobile");
        return mobile.isEmpty() || mobile.equals(user.mobile);
    }

    /** The user's code, made once from the mobile number and kept in user.extra. */
    static String referralCode(State.User user) throws Exception {
        if (!user.extra.has("referral_code")) {
            user.extra.put("referral_code", "R" + user.mobile.substring(Math.max(0, user.mobile.length() - 6)));
        }
        return user.extra.getString("referral_code");
    }

    static JSONObject fail(String error) throws Exception {
        return new JSONObject().put("success", false).put("error", error);
    }
}
