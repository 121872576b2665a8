/*
 * Part of the stand-in for the app's betting backend (see AppServer): the account paths (sign up, OTP,
 * username login, forgot password, account recovery).
 * OTPs: the stand-in issues them itself (no SMS service exists here) and keeps them in the "otps" table
 * ({mobile, otp, sent, verified}); no reply carries one, only tests read them from the state.
 */
package standin;

import java.security.SecureRandom;
import java.time.LocalDate;

import org.json.JSONObject;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer server) {
        // ForgotPassword: only a registered mobile gets an OTP.
        server.route("forgotPassword", call -> {
            if (!call.state.users.containsKey(call.param("mobile"))) {
                return fail("Mobile number is not registered");
            }
            send(call.state, call.param("mobile"));
            return new JSONObject().put("success", true);
        });
        // The OTP screen (sign up or forgot password): sends the mobile's OTP, again on resend.
        server.route("forgotOTP", call -> {
            if (!call.param("mobile").matches("\\d{10}")) {
                return fail("Enter valid mobile number");
            }
            send(call.state, call.param("mobile"));
            return new JSONObject().put("success", true);
        });
        server.route("verifyForgotOTP", call -> {
            JSONObject row = pending(call.state, call.param("mobile"), call.param("otp"));
            if (row == null) {
                return fail("Invalid OTP");
            }
            row.put("verified", true);
            return new JSONObject().put("success", true);
        });
        server.route("register", call -> {
            String mobile = call.param("mobile");
            if (call.state.users.containsKey(mobile)) {
                return fail("Mobile number is already registered");
            }
            if (call.param("name").trim().isEmpty() || call.param("password").isEmpty()) {
                return fail("Enter name and password");
            }
            JSONObject row = otpOf(call.state, mobile);
            if ("1".equals(call.state.settings.get("otp_verification")) && (row == null || !row.optBoolean("verified"))) {
                return fail("Verify your mobile number first");
            }
            call.state.table("otps").remove(row);
            State.User user = new State.User();
            user.mobile = mobile;
            user.name = call.param("name").trim();
            user.password = call.param("password");
            // Read by the referrer's referrals list.
            user.extra.put("referred_by", call.param("referral_code").trim()).put("registered_at", LocalDate.now().toString());
            call.state.users.put(mobile, user);
            return loggedIn(call.state, user);
        });
        // Step 2 of ForgotPassword, after the OTP screen verified the mobile.
        server.route("resetPassword", call -> {
            State.User user = call.state.users.get(call.param("mobile"));
            JSONObject row = otpOf(call.state, call.param("mobile"));
            if (user == null || row == null || !row.optBoolean("verified")) {
                return new JSONObject().put("success", "0").put("error", "Verify your mobile number first");
            }
            if (call.param("password").isEmpty()) {
                return new JSONObject().put("success", "0").put("error", "Enter new password");
            }
            call.state.table("otps").remove(row);
            user.password = call.param("password");
            return new JSONObject().put("success", "1");
        });
        server.route("login_username.php", call -> {
            for (State.User user : call.state.users.values()) {
                if (user.active && call.param("username").equals(user.extra.optString("username", null))) {
                    return loggedIn(call.state, user).put("mobile", user.mobile);
                }
            }
            return fail("Unknown username");
        });
        // ReoverAccount: the OTP sent through forgotPassword gives the account back.
        server.route("recoverAccount", call -> {
            State.User user = call.state.users.get(call.param("mobile"));
            JSONObject row = pending(call.state, call.param("mobile"), call.param("otp"));
            if (user == null || row == null) {
                return fail("Invalid OTP");
            }
            call.state.table("otps").remove(row);
            call.state.newSession(user);
            return new JSONObject().put("success", true).put("account", new JSONObject()
                    .put("mobile", user.mobile).put("name", user.name).put("session", user.session));
        });
    }

    /** Issues a new OTP for the mobile, or sends the one not yet verified again. */
    private static void send(State state, String mobile) throws Exception {
        JSONObject row = otpOf(state, mobile);
        if (row == null || row.optBoolean("verified")) {
            state.table("otps").remove(row);
            row = new JSONObject().put("mobile", mobile).put("otp", String.format("%04d", RANDOM.nextInt(10000)))
                    .put("sent", 0).put("verified", false);
            state.table("otps").add(row);
        }
        row.put("sent", row.getInt("sent") + 1);
    }

    private static JSONObject otpOf(State state, String mobile) {
        for (JSONObject row : state.table("otps")) {
            if (row.optString("mobile").equals(mobile)) {
                return row;
            }
        }
        return null;
    }

    /** The mobile's unverified OTP row when otp is its code. */
    private static JSONObject pending(State state, String mobile, String otp) {
        JSONObject row = otpOf(state, mobile);
        return row != null && !row.optBoolean("verified") && row.optString("otp").equals(otp) ? row : null;
    }

    private static JSONObject loggedIn(State state, State.User user) throws Exception {
        state.newSession(user);
        return new JSONObject().put("success", true).put("name", user.name).put("email", user.email)
                .put("username", user.extra.optString("username", "0")).put("api_token", user.session)
                .put("is_admin", user.extra.optInt("is_admin", 0));
    }

    private static JSONObject fail(String error) throws Exception {
        return new JSONObject().put("success", false).put("error", error);
    }
}
