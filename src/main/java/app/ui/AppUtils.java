package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.evveza.androidmatkaa.login;

import org.json.JSONObject;

/**
 * Shared settings and helpers: the server base URL, the bet limits, the wallet balance checks,
 * the support link and the handler for failed replies and expired sessions.
 */
public final class AppUtils {

    // Base of every server URL, ending in "/"; tests point it at their own server.
    public static String baseUrl = "http://127.0.0.1:8080/";

    // Name of the preferences file that holds the session, wallet and server settings.
    public static String appKey = "appkey";

    public static final int minAmount = 10;
    public static final int maxAmount = 10000;

    /**
     * A disabled account ("active" = "0") or a rejected session ("auth" = false) shows the
     * server's message, clears the stored login and opens login as a new task. Any other failed
     * reply shows its "error" or "msg" text.
     */
    public static void handleErrorResponse(Context context, JSONObject json) {
        String message = json.optString("error", json.optString("msg"));
        if (json.optString("active").equals("0") || !json.optBoolean("auth", true)) {
            Toast.makeText(context, message.isEmpty() ? "Session expired, please login again" : message, Toast.LENGTH_SHORT).show();
            context.getSharedPreferences(appKey, Context.MODE_PRIVATE).edit().clear().apply();
            Intent intent = new Intent(context.getApplicationContext(), login.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return;
        }
        if (!message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    // The balance is the "wallet" value that the home reply stores.
    public static boolean hasSufficientBalance(Context context, int total) {
        return wallet(context) >= total;
    }

    public static String balanceBeforeDeduction(Context context) {
        return String.valueOf(wallet(context));
    }

    public static String balanceAfterDeduction(Context context, int total) {
        return String.valueOf(wallet(context) - total);
    }

    // WhatsApp chat with the support number stored as "whatsapp" (shown as "+91" + number).
    public static String getLinkUrl(Context context) {
        return "https://wa.me/91" + context.getSharedPreferences(appKey, Context.MODE_PRIVATE).getString("whatsapp", "");
    }

    private static int wallet(Context context) {
        return Integer.parseInt(context.getSharedPreferences(appKey, Context.MODE_PRIVATE).getString("wallet", "0"));
    }
}
