/*
 * Routes callbacks from Volley requests, Google Play task results, activity results, paging, bet
 * resets and several other interfaces to a single target object. Each instance holds a kind and a
 * target that the constructor sets once. Every interface method casts target to the type it
 * expects. Methods that serve more than one screen pick a branch by kind, and every branching
 * method except b sends any kind it does not match to its last branch. The caller must pair each
 * kind with a target of the matching class and register the instance only for the interface that
 * kind serves; otherwise the cast throws ClassCastException when the callback fires.
 */
package app.callback;

import android.app.Activity;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.BetResetNotifier;
import com.evveza.androidmatkaa.ChangePassword;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.PaginationView;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpDpTp;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.single_panna_bulk;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;

import java.util.ArrayList;

import m1.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;
import app.ui.BetListAdapter;
import app.ui.SplashResponseListener;
import app.callback.d1;
import app.util.FormHelper;
import app.util.ViewHelper;

public final class DispatchCallback implements n_2.a_2, d2.e.d_2, d6.b_2.a_2, c6.o.a_2, SuccessContinuation, Response.Listener,
        PaginationView.OnPageSelectedListener, Response.ErrorListener, OnCompleteListener, BetResetNotifier.Listener, ActivityResultCallback {
    /**
     * Branch selector read by b, onErrorResponse, onComplete, onReset, onActivityResult and
     * onResponse; apply, e, onPageSelected, then and f ignore it.
     */
    public final int kind;
    /**
     * Receiver of every callback, typed only as Object; each method casts it to its own class, so
     * one instance serves only the interface its kind was built for.
     */
    public final Object target;
    /**
     * Kind 0 calls F on the listener, then M with the g field of the d1 target; kinds 1 and 2 hand
     * the target itself to u or c. In each branch obj is the listener, cast to j1.d0_2.c_2.
     */
    @Override
    public final void b(Object obj) {
        if (kind == 0) {
            d1 playbackInfo = (d1) target;
            j1.d0_2.c_2 listener = (j1.d0_2.c_2) obj;
            listener.F();
            listener.M(playbackInfo.g);
            return;
        }
        if (kind == 1) {
            j1.x_2 argument = (j1.x_2) target;
            ((j1.d0_2.c_2) obj).u(argument);
            return;
        }
        if (kind == 2) {
            j1.r0_2 argument = (j1.r0_2) target;
            ((j1.d0_2.c_2) obj).c(argument);
            return;
        }
        // Any other kind has nothing to deliver to the listener.
    }
    /**
     * Reads every row after the cursor's current position, taking an int from column 0 and a
     * string from column 1, and passes them to the store's x with MESSAGE_TOO_OLD. An empty cursor
     * makes no calls, and the return value is always null.
     */
    @Override
    public final Object apply(Object obj) {
        c6.o store = (c6.o) target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            int eventId = cursor.getInt(0);
            String str = cursor.getString(1);
            store.x(eventId, y5.c_2.a_2.MESSAGE_TOO_OLD, str);
        }
        return null;
    }
    /**
     * Kinds 11 and 17 serve the Notifications and deposit_money screens, and every other kind
     * falls through to a login target. All three branches print the stack trace, hide that
     * screen's progress indicator and show the same short connection message, whatever the error
     * was.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        if (kind == 11) {
            Notifications notifications = (Notifications) target;
            error.printStackTrace();
            notifications.loader.hide();
            Toast.makeText(notifications, "Check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        if (kind == 17) {
            deposit_money dep = (deposit_money) target;
            error.printStackTrace();
            dep.progressDialog.hide();
            Toast.makeText(dep, "Check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        login login = (login) target;
        error.printStackTrace();
        login.loader.hide();
        Toast.makeText(login, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
    /**
     * Multiplies j by metadata.e before dividing by 1,000,000, so no precision is lost to an early
     * integer division: j = 2,000,000 with e = 44,100 gives 88,200. The product wraps if j * e
     * exceeds Long.MAX_VALUE. The quotient goes to m1.b0_2.h together with 0 and metadata.j - 1.
     */
    @Override
    public final long e(long j) {
        d2.v_2 metadata = (d2.v_2) target;
        long m = (j * metadata.e) / 1000000L;
        return m1.b0_2.h(m, 0L, metadata.j - 1);
    }
    /**
     * Nothing checks that i and obj belong together; a mismatched pair fails only when a callback
     * casts target.
     */
    public DispatchCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
    /**
     * Stores the selected page index before calling loadPage, so loadPage runs with currentPage
     * already updated.
     */
    @Override
    public final void onPageSelected(int i) {
        GameHistory gameHistory = (GameHistory) target;
        gameHistory.currentPage = i;
        gameHistory.loadPage();
    }
    /**
     * The task's result is never read, so each flag is written whether the task succeeded or
     * failed. Kind 12 sets "all" to "0" in the Settings preferences, kind 27 serves the splash
     * screen, and any other kind sets "starline" to "1" for starline_timings.
     */
    @Override
    public final void onComplete(Task task) {
        if (kind == 12) {
            FormHelper.putString(((Settings) target).preferences, "all", "0");
            return;
        }
        if (kind == 27) {
            splash splashActivity = (splash) target;
            // apply() commits the preference write asynchronously. The screen then subscribes to
            // the "starline" topic and hands that completion to SplashResponseListener.
            splashActivity.prefs.edit().putString("result", "1").apply();
            FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new SplashResponseListener(splashActivity));
            return;
        }
        FormHelper.putString(((starline_timings) target).preferences, "starline", "1");
    }
    /**
     * Wraps the topic in an l9.a0 tagged "S" and passes it to e on the instance. It then calls f
     * and returns the task that e produced, so f runs only after e has received the request.
     */
    @Override
    public final Task then(Object obj) {
        String topic = (String) target;
        l9.d0_2 instance = (l9.d0_2) obj;
        Task result = instance.e(new l9.a0("S", topic));
        instance.f();
        return result;
    }
    /**
     * Returns whatever the target's c() returns; kind is not consulted.
     */
    @Override
    public final Object f() {
        return ((c6.d_2) target).c();
    }

    /**
     * Kinds 13, 20 and 25 reset SpDpTp, group_jodi and single_bet, and any other kind resets
     * single_panna_bulk. Each branch clears its three lists in place, so the screen's fields keep
     * pointing at the same list objects. It then zeroes the running total, shows "0" in both
     * counters, hides the submit area and binds a new BetListAdapter over the now empty lists. All
     * three lists are cleared together, so they stay the same length.
     */
    @Override
    public final void onReset() {
        if (kind == 13) {
            SpDpTp spDpTp = (SpDpTp) target;
            ArrayList<String> numbers = spDpTp.numbers;
            numbers.clear();
            ArrayList<String> amounts = spDpTp.amounts;
            amounts.clear();
            ArrayList<String> types = spDpTp.types;
            types.clear();
            spDpTp.total = 0;
            spDpTp.countText.setText("0");
            spDpTp.totalText.setText("0");
            spDpTp.summaryView.setVisibility(View.GONE);
            BetListAdapter betAdapter = new BetListAdapter(numbers, amounts, types, spDpTp);
            ViewHelper.setGridLayout(1, spDpTp.betList);
            spDpTp.betList.setAdapter(betAdapter);
            betAdapter.notifyDataSetChanged();
            return;
        }
        if (kind == 20) {
            group_jodi gj = (group_jodi) target;
            ArrayList<String> numbers = gj.numbers;
            numbers.clear();
            ArrayList<String> amounts = gj.amounts;
            amounts.clear();
            // group_jodi passes its sessions list in the third adapter slot, where SpDpTp passes
            // its types list.
            ArrayList<String> types = gj.sessions;
            types.clear();
            gj.total = 0;
            gj.bidCountText.setText("0");
            gj.totalText.setText("0");
            gj.bidsLayout.setVisibility(View.GONE);
            BetListAdapter betAdapter = new BetListAdapter(numbers, amounts, types, gj);
            ViewHelper.setGridLayout(1, gj.betList);
            gj.betList.setAdapter(betAdapter);
            betAdapter.notifyDataSetChanged();
            return;
        }
        if (kind == 25) {
            single_bet sb = (single_bet) target;
            ArrayList<String> numbers = sb.numbers;
            numbers.clear();
            ArrayList<String> amounts = sb.amounts;
            amounts.clear();
            ArrayList<String> types = sb.sessions;
            types.clear();
            sb.total = 0;
            sb.bidCountText.setText("0");
            sb.totalText.setText("0");
            sb.bidsLayout.setVisibility(View.GONE);
            BetListAdapter betAdapter = new BetListAdapter(numbers, amounts, types, sb);
            ViewHelper.setGridLayout(1, sb.betList);
            sb.betList.setAdapter(betAdapter);
            betAdapter.notifyDataSetChanged();
            return;
        }
        // Fallback for any kind other than 13, 20 and 25; this screen keeps its total in
        // totalAmount and its hidden area in submitLayout.
        single_panna_bulk spb = (single_panna_bulk) target;
        ArrayList<String> numbers = spb.numbers;
        numbers.clear();
        ArrayList<String> amounts = spb.amounts;
        amounts.clear();
        ArrayList<String> types = spb.sessions;
        types.clear();
        spb.totalAmount = 0;
        spb.countText.setText("0");
        spb.totalText.setText("0");
        spb.submitLayout.setVisibility(View.GONE);
        BetListAdapter betAdapter = new BetListAdapter(numbers, amounts, types, spb);
        ViewHelper.setGridLayout(1, spb.betList);
        spb.betList.setAdapter(betAdapter);
        betAdapter.notifyDataSetChanged();
    }

    /**
     * Kinds 22, 19, 18, 15 and 16 map to ledger, funds, earn, WithdrawDetails and betting, and any
     * other kind targets starline_games. Each branch reloads its screen only when the launched
     * activity returns RESULT_OK, so a cancelled activity leaves the screen as it was.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 22:
                {
                    ledger entity = (ledger) this.target;
                    ActivityResult resultActivity = (ActivityResult) obj;
                    if (resultActivity.getResultCode() == Activity.RESULT_OK) {
                        entity.reload();
                    }
                }
                break;
            case 19:
                {
                    funds entity = (funds) this.target;
                    ActivityResult resultActivity = (ActivityResult) obj;
                    if (resultActivity.getResultCode() == Activity.RESULT_OK) {
                        entity.reload();
                    }
                }
                break;

            case 18:
                {
                    earn entity = (earn) this.target;
                    ActivityResult resultActivity = (ActivityResult) obj;
                    if (resultActivity.getResultCode() == Activity.RESULT_OK) {
                        entity.reload();
                    }
                }
                break;

            case 15:
                {
                    WithdrawDetails entity = (WithdrawDetails) this.target;
                    ActivityResult resultActivity = (ActivityResult) obj;
                    if (resultActivity.getResultCode() == Activity.RESULT_OK) {
                        entity.reload();
                    }
                }
                break;

            case 16:
                {
                    betting entity = (betting) this.target;
                    ActivityResult resultActivity = (ActivityResult) obj;
                    if (resultActivity.getResultCode() == Activity.RESULT_OK) {
                        entity.reload();
                    }
                }
                break;

            default:
                {
                    starline_games entity = (starline_games) this.target;
                    ActivityResult resultActivity = (ActivityResult) obj;
                    if (resultActivity.getResultCode() == Activity.RESULT_OK) {
                        entity.reload();
                    }
                }
                break;
        }
    }
    /**
     * Kinds 9, 14 and 21 handle the ChangePassword, Videos and howot responses, and any other kind
     * targets notice. The body always arrives as a String, and every branch hides its loader
     * before it tries to parse.
     */
    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            // The loader is hidden before parsing, so it is hidden whatever the response holds. A
            // missing "success" key lands in the outer catch, which shows a connection error. A
            // false value shows the server error.
            case 9: {
                ChangePassword changePassword = (ChangePassword) this.target;
                String body = (String) obj;

                // Logs the whole response body at error level under the tag "inf" before anything
                // else runs.
                Log.e("inf", body);
                changePassword.loader.hide();

                try {
                    JSONObject json = new JSONObject(body);
                    // On success the three password fields are emptied, leaving the form blank for
                    // another change.
                    if (json.getBoolean("success")) {
                        changePassword.currentPasswordField.setText("");
                        changePassword.newPasswordField.setText("");
                        changePassword.confirmPasswordField.setText("");
                        Toast.makeText(changePassword, "Password updated successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // Parses the same body a second time, after it has already parsed once
                            // above. A JSONException here, whether from parsing or from
                            // handleErrorResponse, is rethrown unchecked and so escapes the outer
                            // catch.
                            AppUtils.handleErrorResponse(changePassword, new JSONObject(body));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    changePassword.loader.hide();
                    Toast.makeText(changePassword, "Check your internet connection", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // A missing "content" key shows the error from the same body. Only a second JSON
            // failure there shows a connection error.
            case 14: {
                Videos videos = (Videos) this.target;
                String body = (String) obj;
                videos.loader.hide();

                try {
                    JSONObject json = new JSONObject(body);
                    // Renders the "content" string as HTML in the web view with a null base URL
                    // and UTF-8 encoding; no other key is read.
                    videos.webView.loadDataWithBaseURL(null, json.getString("content"), "text/html", "utf-8", null);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    videos.loader.hide();
                    try {
                        AppUtils.handleErrorResponse(videos, new JSONObject(body));
                    } catch (JSONException e2) {
                        Toast.makeText(videos, "Check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            // Unlike the Videos and notice branches, a parse failure here only logs the trace: no
            // message is shown and the web view keeps its earlier content.
            case 21: {
                howot howot = (howot) this.target;
                String body = (String) obj;
                howot.loader.hide();

                try {
                    JSONObject json = new JSONObject(body);
                    howot.webView.loadDataWithBaseURL(null, json.getString("content"), "text/html", "utf-8", null);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    howot.loader.hide();
                }
                break;
            }

            default: {
                notice notice = (notice) this.target;
                String body = (String) obj;
                notice.loader.hide();

                try {
                    JSONObject json = new JSONObject(body);
                    notice.webView.loadDataWithBaseURL(null, json.getString("content"), "text/html", "utf-8", null);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    try {
                        // Shows the server's error from the same body, or the connection message
                        // if that body is not JSON either. The loader is hidden again after either
                        // path.
                        AppUtils.handleErrorResponse(notice, new JSONObject(body));
                    } catch (JSONException e2) {
                        Toast.makeText(notice, "Check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                    notice.loader.hide();
                }
                break;
            }
        }
    }
}
