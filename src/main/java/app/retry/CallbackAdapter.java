/*
 * Routes many callback interfaces to one screen or object, chosen by the int `kind` and the
 * `target` given at construction. Activity results refresh or re-show a screen only on an OK
 * result code. Network responses parse JSON into lists and views. Network errors dismiss a
 * progress dialog and usually show a toast. Clear callbacks reset a betting screen's bet lists,
 * totals and adapter, and task completion either completes a pending result or stores a preference
 * flag. Each method casts `target` to the type its branch expects, so a `kind` paired with a
 * target of the wrong type fails with a ClassCastException when that callback fires.
 */
package app.retry;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.AppUtils;
import app.ui.BetListAdapter;
import app.ui.BettingAdapter;
import app.ui.ResultHistoryAdapter;
import app.util.FormHelper;
import app.util.ViewHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.evveza.androidmatkaa.BetActions;
import com.evveza.androidmatkaa.ChangePassword;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.GameHistory2;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.ReferralAdapter;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.SpDpTp;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.bank_history;
import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.howot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Shared callback; {@code kind} selects which target and action each callback method uses. */
public final class CallbackAdapter
        implements m1.n_2.a_2,
        p1.g_2.a_2,
        d6.b_2.a_2,
        c6.o.a_2,
        OnCompleteListener,
        Response.ErrorListener,
        BetActions.ActivityListener,
        ActivityResultCallback,
        Response.Listener {

    /**
     * Selects the branch in each switching method; any value a method does not list falls to its
     * default branch, so that method treats the target as its default type. `apply`, `b` and `f`
     * ignore it.
     */
    public final int kind;
    /**
     * The object every callback acts on; its runtime type must match what the method and kind cast
     * it to.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Groups cursor rows into the target map by the long in column 0, adding a `c6.o.b_2` built
     * from columns 1 and 2 to that id's set; for example, rows (5,a,b), (5,c,d) and (7,e,f) give 5
     * a set of two entries and 7 a set of one. The cursor is read to its end and is not closed
     * here, and `kind` is ignored.
     */
    @Override
    public Object apply(Object rows) {
        Map<Long, Set<c6.o.b_2>> map = (Map) target;
        Cursor cursor = (Cursor) rows;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<c6.o.b_2> items = map.get(id);
            // The first row for an id creates its set, so later rows with the same id add to the
            // same set.
            if (items == null) {
                items = new HashSet<>();
                map.put(id, items);
            }
            items.add(new c6.o.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Passes the target, cast to `j1.m0_2`, to the listener's `e0`; `kind` is not consulted.
     */
    @Override
    public void b(Object listener) {
        ((j1.d0_2.c_2) listener).e0((j1.m0_2) target);
    }

    /**
     * Each branch acts only when the result code is OK, so a canceled or any other result leaves
     * the screen untouched. Most kinds call `refresh`, while kinds 12 and 14 show a session
     * message or dialog instead.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK
        switch (kind) {
            case 10:
                DepositHistory dh = (DepositHistory) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) dh.refresh();
                break;
            case 11:
                GameHistory gh = (GameHistory) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) gh.refresh();
                break;
            case 12:
                GameHistory2 gh2 = (GameHistory2) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) gh2.showSessionMessage();
                break;
            case 13:
                GameSelection gs = (GameSelection) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) gs.refresh();
                break;
            case 14:
                ProfileActivity pa = (ProfileActivity) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) pa.showSessionDialog();
                break;
            case 16:
                SpDpTp spDpTp = (SpDpTp) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) spDpTp.refresh();
                break;
            case 17:
                TransferCoin tc = (TransferCoin) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) tc.refresh();
                break;
            case 20:
                Wallet wallet = (Wallet) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) wallet.refresh();
                break;
            case 21:
                bank_history bh = (bank_history) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) bh.refresh();
                break;
            case 23:
                charts ch = (charts) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) ch.refresh();
                break;
            case 24:
                deposit_money dm = (deposit_money) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) dm.refresh();
                break;
            // Every kind not listed above, including values used by other methods, lands here and
            // must carry a `group_jodi` target.
            default:
                group_jodi gj = (group_jodi) target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) gj.refresh();
                break;
        }
    }

    /**
     * Kind 15 fills the result history list; every other kind is handled as the referral screen.
     */
    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 15:
                ResultHistory rh = (ResultHistory) target;
                String body = (String) response;
                Log.e("res", body);
                // The loader is dismissed before parsing, so it closes whether the parse succeeds
                // or fails.
                rh.loader.dismiss();
                try {
                    JSONObject resObj = new JSONObject(body);
                    ArrayList<String> names = new ArrayList();
                    ArrayList<String> results = new ArrayList();
                    // A body without "results" gives empty lists and an empty adapter rather than
                    // an error; for example, `{}` shows zero rows.
                    if (resObj.has("results")) {
                        JSONArray arr = resObj.getJSONArray("results");
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject item = arr.getJSONObject(i);
                            names.add(item.getString("market"));
                            results.add(item.getString("result"));
                        }
                    }
                    ResultHistoryAdapter adapter = new ResultHistoryAdapter(names, results);
                    rh.resultList.setLayoutManager(new GridLayoutManager(rh, 1));
                    rh.resultList.setAdapter(adapter);
                } catch (JSONException e2) {
                    ArrayList<String> names = new ArrayList();
                    ArrayList<String> results = new ArrayList();
                    ResultHistoryAdapter adapter = new ResultHistoryAdapter(names, results);
                    ViewHelper.setGridLayout(1, rh.resultList);
                    rh.resultList.setAdapter(adapter);
                    e2.printStackTrace();
                    rh.loader.dismiss();
                    try {
                        // The body is parsed again here. If it is not a JSON object at all, this
                        // second parse throws too, and a connection error is shown.
                        AppUtils.handleErrorResponse(rh, new JSONObject(body));
                        return;
                    } catch (JSONException e3) { Toast.makeText(rh, "Check your internet connection", Toast.LENGTH_SHORT).show(); }
                }
                break;
            default:
                earn earnScreen = (earn) target;
                // The loader is null-checked on this path, unlike the result history branch, so
                // this path works when no progress dialog was created.
                if (earnScreen.loader != null) {
                    earnScreen.loader.dismiss();
                }
                earnScreen.swipeRefresh.setRefreshing(false);
                try {
                    JSONObject data = new JSONObject((String) response);
                    // When "success" is missing or false, the server's "error" text or a fallback
                    // is shown, and the counts and list are left as they were.
                    if (!data.optBoolean("success", false)) {
                        Toast.makeText(earnScreen, data.optString("error", "Failed to load referrals"), Toast.LENGTH_SHORT).show();
                    } else {
                        String code = data.optString("referral_code", "");
                        // An empty code is skipped, so a code already shown and stored under
                        // "code" in the "appkey" preferences is not overwritten with a blank.
                        if (!code.isEmpty()) {
                            earnScreen.referralCodeText.setText(code);
                            earnScreen.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit().putString("code", code).apply();
                        }
                        int totalReferrals = data.optInt("total_referrals", 0);
                        double totalEarnings = data.optDouble("total_commission", 0.0);
                        earnScreen.totalReferralsText.setText(String.valueOf(totalReferrals));
                        // Formats to two decimals in the default locale; for example, 12.5 becomes
                        // "₹12.50" where the locale uses a dot separator.
                        earnScreen.totalCommissionText.setText(String.format(Locale.getDefault(), "₹%.2f", totalEarnings));
                        earnScreen.referralCountText.setText("(" + totalReferrals + ")");
                        // The list is cleared before refilling, so each successful load replaces
                        // the referrals instead of appending to them.
                        earnScreen.referrals.clear();
                        JSONArray referrals = data.optJSONArray("referrals");
                        if (referrals != null && referrals.length() > 0) {
                            for (int i = 0; i < referrals.length(); i++) {
                                JSONObject obj = referrals.getJSONObject(i);
                                // Missing fields fall back to defaults; the commission comes from
                                // the "amount" key, and a missing value gives 0.0.
                                String name = obj.optString("name", "User");
                                String mobile = obj.optString("mobile", "");
                                double commission = obj.optDouble("amount", 0.0);
                                String registeredAt = obj.optString("registered_at", "");
                                earnScreen.referrals.add(new ReferralAdapter.ReferralItem(name, mobile, commission, registeredAt));
                            }
                        }
                        // An empty result shows the empty view and hides the list; otherwise the
                        // list is shown and the adapter is told its data changed.
                        if (earnScreen.referrals.isEmpty()) {
                            earnScreen.emptyView.setVisibility(View.VISIBLE);
                            earnScreen.referralList.setVisibility(View.GONE);
                        } else {
                            earnScreen.emptyView.setVisibility(View.GONE);
                            earnScreen.referralList.setVisibility(View.VISIBLE);
                            earnScreen.referralAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException err) {
                    err.printStackTrace();
                    if (earnScreen.loader != null) {
                        earnScreen.loader.dismiss();
                    }
                    earnScreen.swipeRefresh.setRefreshing(false);
                }
                break;
        }
    }

    /**
     * Calls `w()` on field `i` of the target, cast to `b6.j_2`, and returns null; `kind` is
     * ignored.
     */
    @Override
    public Object f() {
        ((b6.j_2) target).i.w();
        return null;
    }

    /**
     * Kinds 7, 19 and the default dismiss the screen's loader and show a connection toast. For
     * kind 18 the target is itself a ProgressDialog, and the response body bytes are logged as a
     * String in the platform default charset instead of a toast.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 7:
                ChangePassword cp = (ChangePassword) target;
                error.printStackTrace();
                cp.loader.dismiss();
                Toast.makeText(cp, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            case 18:
                ProgressDialog pd = (ProgressDialog) target;
                pd.dismiss();
                error.printStackTrace();
                Log.e("error", new String(error.networkResponse.data));
                break;
            case 19:
                Videos videos = (Videos) target;
                error.printStackTrace();
                videos.loader.dismiss();
                Toast.makeText(videos, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            default:
                howot ht = (howot) target;
                error.printStackTrace();
                ht.loader.dismiss();
                Toast.makeText(ht, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Resets a bet entry screen to no bets. The list-based screens clear their three parallel
     * lists together so the indices stay aligned, zero the total, hide the submit bar and attach a
     * fresh adapter over the now-empty lists.
     */
    @Override
    public void onClear() {
        switch (kind) {
            case 8:
                CrossingJodi cj = (CrossingJodi) target;
                cj.numbers.clear();
                cj.amounts.clear();
                cj.types.clear();
                cj.totalAmount = 0;
                cj.totalPointsText.setText("0");
                cj.totalBetsText.setText("0");
                cj.submitLayout.setVisibility(View.GONE);
                // The new adapter wraps the same list objects that were just cleared, so later
                // additions to those lists show up through it.
                BetListAdapter crossingAdapter = new BetListAdapter(cj.numbers, cj.amounts, cj.types, cj);
                ViewHelper.setGridLayout(1, cj.recyclerView);
                cj.recyclerView.setAdapter(crossingAdapter);
                crossingAdapter.notifyDataSetChanged();
                break;
            case 22:
                betting bt = (betting) target;
                // The betting screen keeps its numbers and replaces the amounts with one "0" per
                // number; for example, 100 numbers give 100 "0" entries. The grid is rebuilt with
                // 4 columns.
                bt.amounts = new ArrayList<>(Collections.nCopies(bt.numbers.size(), "0"));
                bt.bettingAdapter = new BettingAdapter(bt.numbers, bt);
                ViewHelper.setGridLayout(4, bt.numberGrid);
                bt.numberGrid.setAdapter(bt.bettingAdapter);
                bt.totalPoints = 0;
                bt.totalPointsText.setText("0");
                bt.submitLayout.setVisibility(View.GONE);
                break;
            case 25:
                digit_based_jodi dj = (digit_based_jodi) target;
                dj.numbers.clear();
                dj.amounts.clear();
                dj.types.clear();
                dj.totalAmount = 0;
                dj.totalBidView.setText("0");
                dj.totalAmountView.setText("0");
                dj.bottomBar.setVisibility(View.GONE);
                BetListAdapter digitAdapter = new BetListAdapter(dj.numbers, dj.amounts, dj.types, dj);
                ViewHelper.setGridLayout(1, dj.recyclerView);
                dj.recyclerView.setAdapter(digitAdapter);
                digitAdapter.notifyDataSetChanged();
                break;
            default:
                halfsangam hs = (halfsangam) target;
                hs.betNumbers.clear();
                hs.betAmounts.clear();
                hs.betTypes.clear();
                hs.totalAmount = 0;
                hs.totalBidView.setText("0");
                hs.totalAmountView.setText("0");
                hs.bottomBar.setVisibility(View.GONE);
                BetListAdapter adapter = new BetListAdapter(hs.betNumbers, hs.betAmounts, hs.betTypes, hs);
                ViewHelper.setGridLayout(1, hs.recyclerView);
                hs.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Neither branch inspects the task, so both run whether the task succeeded or failed. Kind 6
     * completes the target's pending source with null, and `trySetResult` does not throw if it was
     * already completed. The default branch stores "delhi" = "1" in the market screen's
     * preferences.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 6:
                ((l9.h0_2.a_2) target).b.trySetResult(null);
                break;
            default:
                FormHelper.putString(((DelhiJodiMarkets) target).preferences, "delhi", "1");
                break;
        }
    }
}
