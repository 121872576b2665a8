/*
 * Builds and sends the bet POST. send and sendBets both end in post. post shows a progress dialog,
 * adds the request built by request to a new Volley queue, and routes the reply to onReply. send
 * takes the types from the calling activity's stored string, while sendBets works out the total
 * from the amounts. onReply checks that the account is active, then on success stores the new
 * wallet balance and opens SubmitDialog, and otherwise shows the server's message.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.SubmitDialog;
import com.evveza.androidmatkaa.choice_pana_spdp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the bets of a confirmed bet slip (numbers, amounts and per-bet types comma-joined in the
 * same order) as one POST to the bet path. The reply carries active/success/msg as
 * CrossingResponseListener reads them; on success the wallet balance is stored and the screen is
 * reset through SubmitDialog.
 */
public final class BetSender {

    /**
     * Appended to AppUtils.baseUrl, which ends in "/", to form the full URL.
     */
    public static final String PATH = "place_bet";

    /**
     * The total is used as given, not recomputed from amounts, so it must be the sum the caller
     * showed in its confirm dialog.
     */
    public static void send(Activity activity, String numbers, String amounts, int total, String market, String game, String extra) {
        // These callers pass no types: they are the joined string their confirm listener stored.
        String types = "";
        // Only these three activities supply types; any other caller sends an empty types field.
        if (activity instanceof AllinOne) {
            types = ((AllinOne) activity).typeString;
        } else if (activity instanceof OddEven) {
            types = ((OddEven) activity).joinedSessionTypes;
        } else if (activity instanceof choice_pana_spdp) {
            types = ((choice_pana_spdp) activity).typeString;
        }
        post(activity, numbers, amounts, types, total, market, game, extra);
    }

    /**
     * Sums the comma-joined amounts. For example, "10,20,,5" totals 35, with the empty piece
     * skipped. A piece that is not an integer throws NumberFormatException before any request is
     * built.
     */
    public static void sendBets(Activity activity, String numbers, String amounts, String game, String types, String market, String extra) {
        int total = 0;
        for (String amount : amounts.split(",")) {
            if (!amount.isEmpty()) {
                total += Integer.parseInt(amount);
            }
        }
        post(activity, numbers, amounts, types, total, market, game, extra);
    }

    private static void post(final Activity activity, String numbers, String amounts, String types, int total, String market, String game, String timing) {
        // The cast requires an AppCompatActivity; a plain Activity throws ClassCastException here,
        // before anything is sent.
        final ProgressDialogHelper progressDialog = new ProgressDialogHelper((AppCompatActivity) activity);
        progressDialog.show();
        // Both the reply and the error path dismiss the dialog before doing anything else.
        StringRequest request = request(activity, numbers, amounts, types, total, market, game, timing, response -> {
            progressDialog.dismiss();
            onReply(activity, (String) response);
        }, error -> {
            error.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
        Volley.newRequestQueue(activity.getApplicationContext()).add(request);
    }

    /** The bet POST itself; crossing sends it with its own reply listeners. */
    public static StringRequest request(final Context context, final String numbers, final String amounts, final String types,
            final int total, final String market, final String game, final String timing,
            Response.Listener listener, Response.ErrorListener errorListener) {
        // The parameters are built in getParams, which Volley calls when it writes the body. The
        // session stored at send time is therefore the one used.
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + PATH, listener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", context.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
                params.put("numbers", numbers);
                params.put("amounts", amounts);
                // A null types, market, game or timing becomes an empty string, so these four
                // fields are always present. numbers and amounts are passed as they are.
                params.put("types", types == null ? "" : types);
                params.put("market", market == null ? "" : market);
                params.put("game", game == null ? "" : game);
                params.put("total", String.valueOf(total));
                params.put("timing", timing == null ? "" : timing);
                return params;
            }
        };
        // An initial timeout of 0 reaches HttpURLConnection as "no limit", so a slow server is
        // waited on rather than timed out and retried.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;
    }

    /**
     * Expects "active" and "success" as fields readable as strings. "success" matches "1" ignoring
     * case, and an "active" of "0" goes to the shared handler, which clears the stored login.
     */
    private static void onReply(Activity activity, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("active").equals("0")) {
                AppUtils.handleErrorResponse(activity, json);
                return;
            }
            if (json.getString("success").equalsIgnoreCase("1")) {
                storeWallet(activity, json);
                SubmitDialog.show(activity, json.optString("msg"));
                return;
            }
            // Any other reply shows "msg". A reply missing "active", "success" or "msg" throws, is
            // only logged, and leaves the screen as it is.
            Toast.makeText(activity, json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The balance after the bets, where the balance checks and the confirm dialog read it. */
    public static void storeWallet(Context context, JSONObject json) {
        // The balance is written only when the reply has "wallet", so a reply without it leaves
        // the old balance in place.
        if (json.has("wallet")) {
            context.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("wallet", json.optString("wallet")).apply();
        }
    }
}
