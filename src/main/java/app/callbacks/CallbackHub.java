/*
 * Routes many unrelated callbacks through one class. Each instance pairs an integer kind with a
 * target object, and each callback casts target, and often its argument, to the type that kind
 * expects before acting on it. One instance can serve as an input-method content listener, a
 * list-change dispatcher, an activity-result handler, a Firebase success or completion listener, a
 * session filter, a bet-form reset hook or a Volley error handler. Both fields are final, so the
 * caller must pair each kind with the matching target type when constructing; a mismatch only
 * shows up as a ClassCastException when the callback fires.
 */
package app.callbacks;

import ana.kaar.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.callback2.Receiver;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.BettingGroup;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.bazar;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.passbook;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import player.ItemModel;
import player.Player;
import player.SessionState;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import config.TokenHolder;

import sync.TokenCallback;

import listeners.Callback;
import listeners.EventDispatcher;

import media.MediaUtils;

import app.ui.AppUtils;
import app.ui.BetAdapter;
import app.ui.BetListAdapter;
import app.ui.DialogActionListener2;
import app.ui.LockApplication;
import app.util.FormHelper;
import app.util.ViewHelper;

import appcore.FirebaseApp;

import codecs.PatternMatcher;
import codecs.SessionEntry;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import events.Event;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

/** Single callback object whose behaviour is selected by {@code kind}. */
public final class CallbackHub
        implements OnCommitContentListener,
        EventDispatcher.Listener,
        PatternMatcher.Filter,
        Callback,
        OnCompleteListener,
        OnSuccessListener,
        com.evveza.androidmatkaa.SubmitDialog.ActivityListener,
        ActivityResultCallback,
        Response.ErrorListener {
    /**
     * Chooses the branch inside dispatch, onActivityResult, onErrorResponse, resetFields and
     * onComplete; onCommitContent, accept, onSuccess and filter ignore it. In those switches, any
     * value not listed falls to the default branch.
     */
    public final int kind;
    /**
     * Object the callback acts on; its required type depends on the method and kind, e.g. a View
     * for onCommitContent, a Wallet for kind 19 errors, a ScheduledFuture for kind 7 completions.
     */
    public final Object target;

    /**
     * No check is made that target fits kind, so a wrong pairing surfaces only when the matching
     * callback runs.
     */
    public CallbackHub(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands content committed by an input method to the target View's receive-content pipeline and
     * reports whether the view took all of it.
     */
    public final boolean onCommitContent(InputContentInfoCompat request, int flags, Bundle bundle) {
        View targetView = (View) target;
        // flag 1: the content needs a permission request first
        if (Build.VERSION.SDK_INT >= 25 && (1 & flags) != 0) {
            try {
                // If the grant cannot be obtained, the commit is refused with false, so the view
                // never receives a URI it cannot read.
                request.requestPermission();
            } catch (Exception e) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e);
                return false;
            }
            // The unwrapped platform object is stored under the androidx extra key so the
            // receiving side can reach it alongside the clip.
            final Parcelable inputContentInfo = (Parcelable) request.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copies the caller's bundle instead of writing into it, leaving the caller's
                // extras untouched.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Wraps the single content URI with its description as a one-item clip.
        ClipData cd = new ClipData(
                request.getDescription(), new ClipData.Item(request.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Builder(cd, 2);
        } else {
            builder = new ContentInfoCompat.Builder(cd, 2);
        }
        // Without the permission flag, bundle is still the caller's original and may be null.
        builder.setLinkUri(request.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat payload = builder.build();
        // performReceiveContent returns whatever the view did not consume, so null means
        // everything was taken and the commit counts as handled; any leftover gives false.
        return ViewCompat.performReceiveContent(targetView, payload) == null;
    }

    @Override
    public final void accept(Object obj) {
        // Ignores kind; target must be a MediaUtils.ResultConsumer and the argument an Event,
        // otherwise the casts throw.
        MediaUtils.ResultConsumer consumer = (MediaUtils.ResultConsumer) target;
        consumer.consume((Event) obj);
    }

    @Override
    public final void dispatch(Object obj) {
        // Here obj is the listener being notified and target carries the payload it receives.
        switch (this.kind) {
            case 1:
                // Kind 1 reports a whole-list change using the target list.
                List list = (List) target;
                ((Player.ListListener) obj).onListChanged(list);
                break;
            case 2:
                // Kind 2 reports a change to the single target item.
                ItemModel item = (ItemModel) target;
                ((Player.ListListener) obj).onItemChanged(item);
                break;
            default:
                Receiver receiver = (Receiver) obj;
                receiver.getClass();
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each listed kind belongs to one screen, which is refreshed only when the launched
        // activity returned RESULT_OK; cancelled or other codes leave it unchanged. Example: kind
        // 14 with RESULT_CANCELED casts target to RedBracket and does nothing more.
        switch (kind) {
            case 10:
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
                ActivityResult result = (ActivityResult) obj;
                int i = DelhiJodiMarkets.counter;
                delhiJodiMarkets.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    delhiJodiMarkets.reload();
                    break;
                }
                break;
            case 14:
                RedBracket redBracket = (RedBracket) target;
                ActivityResult result2 = (ActivityResult) obj;
                int i2 = RedBracket.counter;
                redBracket.getClass();
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    redBracket.reload();
                    break;
                }
                break;
            case 15:
                ResultHistory resultHistory = (ResultHistory) target;
                ActivityResult result3 = (ActivityResult) obj;
                int i3 = ResultHistory.counter;
                resultHistory.getClass();
                if (result3.getResultCode() == Activity.RESULT_OK) {
                    // The history screen refreshes through reloadHistory rather than reload.
                    resultHistory.reloadHistory();
                    break;
                }
                break;
            case 16:
                SpMotor spMotor = (SpMotor) target;
                ActivityResult result4 = (ActivityResult) obj;
                int i4 = SpMotor.counter;
                spMotor.getClass();
                if (result4.getResultCode() == Activity.RESULT_OK) {
                    spMotor.reload();
                    break;
                }
                break;
            case 18:
                Videos videos = (Videos) target;
                ActivityResult result5 = (ActivityResult) obj;
                int i5 = Videos.counter;
                videos.getClass();
                if (result5.getResultCode() == Activity.RESULT_OK) {
                    videos.reload();
                    break;
                }
                break;
            case 20:
                bazar bazar = (bazar) target;
                ActivityResult result6 = (ActivityResult) obj;
                int i6 = bazar.counter;
                bazar.getClass();
                if (result6.getResultCode() == Activity.RESULT_OK) {
                    bazar.reload();
                    break;
                }
                break;
            case 24:
                language language = (language) target;
                ActivityResult result7 = (ActivityResult) obj;
                int i7 = language.counter;
                language.getClass();
                // Kind 24 never reloads; on RESULT_OK it can only show a dialog, and only while
                // LockApplication.isLocked is true.
                if (result7.getResultCode() == Activity.RESULT_OK && LockApplication.isLocked) {
                    String appKey = AppUtils.appKey;
                    SharedPreferences sharedPref =
                            language.getSharedPreferences("appkey", Context.MODE_PRIVATE);
                    // The dialog is skipped only when is_pin_asked in the "appkey" preferences is
                    // exactly "true" and mpin is missing or empty; e.g. is_pin_asked "true" with a
                    // stored mpin still shows it.
                    if (!sharedPref.getString("is_pin_asked", "").equals("true")
                            || !sharedPref.getString("mpin", "").equals("")) {
                        AlertDialog.Builder builder;
                        builder = new AlertDialog.Builder(language);
                        // Inflated with no parent, so nothing is attached and the layout's root
                        // view is returned on its own.
                        View view = LayoutInflater.from(language).inflate(R.layout.session_msg, null);
                        AlertDialog dialog = FormHelper.createDialog(builder, view, false);
                        TextView close = view.findViewById(R.id.close);
                        // The close view gets a listener holding both the screen and the dialog so
                        // it can act on them when tapped.
                        close.setOnClickListener(new DialogActionListener2(language, dialog, 10));
                        // A transparent window background lets only the inflated layout's own
                        // drawing show around the content.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    }
                }
                break;
            case 26:
                main_bulk main_bulk = (main_bulk) target;
                ActivityResult result8 = (ActivityResult) obj;
                int i8 = main_bulk.counter;
                main_bulk.getClass();
                if (result8.getResultCode() == Activity.RESULT_OK) {
                    main_bulk.reload();
                    break;
                }
                break;
            case 27:
                notice notice = (notice) target;
                ActivityResult result9 = (ActivityResult) obj;
                int i9 = notice.counter;
                notice.getClass();
                if (result9.getResultCode() == Activity.RESULT_OK) {
                    notice.reload();
                    break;
                }
                break;
            default:
                // Any kind not listed above lands here and must therefore carry a passbook target.
                passbook passbook = (passbook) target;
                ActivityResult result10 = (ActivityResult) obj;
                int i10 = passbook.counter;
                passbook.getClass();
                if (result10.getResultCode() == Activity.RESULT_OK) {
                    // The passbook screen refreshes through reloadPassbook rather than reload.
                    passbook.reloadPassbook();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Ignores kind; target must be FirebaseMessaging and the argument a TokenCallback, which
        // is started only when the flag computed below is true.
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        TokenCallback tokenCallback = (TokenCallback) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
        FirebaseMessaging.a_2 autoInit = messaging.g;
        boolean enabled;
        // The flag is read while holding the lock of messaging.g, and the call to its a() is made
        // inside that same lock before c is read.
        synchronized (autoInit) {
            autoInit.a();
            Boolean c = autoInit.c;
            // A non-null c decides the result directly; only a null c falls back to the app-level
            // setting.
            if (c != null) {
                enabled = c;
            } else {
                // No explicit setting: fall back to the app-wide default
                FirebaseApp app = messaging.a;
                app.checkNotDeleted();
                TokenHolder holder = app.dataCollectionConfig.get();
                // This lock is taken while the first is still held; code that locks holder first
                // and then messaging.g could deadlock against this path.
                synchronized (holder) {
                    enabled = holder.enabled;
                }
            }
        }
        // When the flag is false the callback is simply never started and nothing else is
        // signalled.
        if (enabled) {
            tokenCallback.start();
        }
    }

    @Override
    public final int filter(Object obj) {
        boolean z;
        // Ignores kind; target must be the SessionState to compare against and the argument a
        // SessionEntry.
        SessionState sessionState = (SessionState) this.target;
        Pattern pattern = PatternMatcher.PATTERN;
        SessionEntry sessionEntry = (SessionEntry) obj;
        sessionEntry.getClass();
        // An entry passes when its type equals the session's type or PatternMatcher's alternative
        // type and accepts(state, false) also agrees; e.g. a matching type with accepts returning
        // false still yields 0. A null entry type throws here.
        if ((sessionEntry.type.equals(sessionState.type) || sessionEntry.type.equals(PatternMatcher.alternativeType(sessionState)))
                && sessionEntry.accepts(sessionState, false)) {
            z = true;
        } else {
            z = false;
        }
        // The filter contract is int-valued: 1 for a match, 0 otherwise.
        return z ? 1 : 0;
    }

    @Override
    public final void onErrorResponse(VolleyError networkError) {
        // Kind 19 targets a Wallet; every other kind is treated as a ledger screen.
        switch (kind) {
            case 19:
                Wallet wallet = (Wallet) target;
                int i = Wallet.counter;
                wallet.getClass();
                // The progress indicator is hidden so the screen stops waiting, and the user sees
                // the same connectivity message whatever the actual error was.
                networkError.printStackTrace();
                wallet.progressDialog.hide();
                Toast.makeText(wallet, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            default:
                ledger ledger = (ledger) target;
                int i2 = ledger.counter;
                ledger.getClass();
                networkError.printStackTrace();
                ledger.progressDialog.hide();
                Toast.makeText(ledger, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void resetFields() {
        // Empties the target screen's pending entries; kinds 8, 11, 13, 21, 22 and the default all
        // follow one pattern, kind 9 differs.
        switch (kind) {
            case 8:
                // Clears the three parallel lists together so they stay the same length, zeroes
                // the total, resets both counters to "0", hides the submit area, then installs a
                // fresh BetListAdapter over the now-empty lists in a one-column grid so the list
                // visibly empties.
                AllinOne allinOne = (AllinOne) target;
                allinOne.numbers.clear();
                allinOne.amounts.clear();
                allinOne.remarks.clear();
                allinOne.totalAmount = 0;
                allinOne.countView.setText("0");
                allinOne.totalView.setText("0");
                allinOne.submitBar.setVisibility(View.GONE);
                BetListAdapter betListAdapter =
                        new BetListAdapter(
                                allinOne.numbers,
                                allinOne.amounts,
                                allinOne.remarks,
                                allinOne);
                ViewHelper.setGridLayout(1, allinOne.recyclerView);
                allinOne.recyclerView.setAdapter(betListAdapter);
                betListAdapter.notifyDataSetChanged();
                break;
            case 9:
                BettingGroup bettingGroup = (BettingGroup) target;
                // Kind 9 keeps every number key and zeroes only its amount, e.g.
                // {"12":"50","34":"10"} becomes {"12":"0","34":"0"}; overwriting existing keys is
                // not a structural change, so iterating keySet while putting stays valid for the
                // standard java.util maps.
                for (String str : bettingGroup.amounts.keySet()) {
                    bettingGroup.amounts.put(str, "0");
                }
                // The new adapter is stored on the target and reuses the target's existing
                // layoutManager instead of a new grid.
                bettingGroup.adapter =
                        new BetAdapter(
                                bettingGroup.numbers, bettingGroup.amounts, bettingGroup);
                bettingGroup.recyclerView.setLayoutManager(bettingGroup.layoutManager);
                bettingGroup.recyclerView.setAdapter(bettingGroup.adapter);
                bettingGroup.adapter.notifyDataSetChanged();
                // Unlike the other kinds, numbers are kept and countView is not reset.
                bettingGroup.totalPoints = 0;
                bettingGroup.totalView.setText("0");
                bettingGroup.submitBar.setVisibility(View.GONE);
                break;
            case 11:
                FamilySangam familySangam = (FamilySangam) target;
                familySangam.numbers.clear();
                familySangam.amounts.clear();
                familySangam.gameTypes.clear();
                familySangam.totalPoints = 0;
                familySangam.countView.setText("0");
                familySangam.totalView.setText("0");
                familySangam.submitBar.setVisibility(View.GONE);
                BetListAdapter betListAdapter2 =
                        new BetListAdapter(
                                familySangam.numbers,
                                familySangam.amounts,
                                familySangam.gameTypes,
                                familySangam);
                ViewHelper.setGridLayout(1, familySangam.recyclerView);
                familySangam.recyclerView.setAdapter(betListAdapter2);
                betListAdapter2.notifyDataSetChanged();
                break;
            case 13:
                OddEven oddEven = (OddEven) target;
                oddEven.numbers.clear();
                oddEven.amounts.clear();
                oddEven.sessionTypes.clear();
                oddEven.totalAmount = 0;
                oddEven.countView.setText("0");
                oddEven.totalView.setText("0");
                // Kind 13 hides betListLayout where the other kinds hide submitBar.
                oddEven.betListLayout.setVisibility(View.GONE);
                BetListAdapter betListAdapter3 =
                        new BetListAdapter(
                                oddEven.numbers,
                                oddEven.amounts,
                                oddEven.sessionTypes,
                                oddEven);
                ViewHelper.setGridLayout(1, oddEven.recyclerView);
                oddEven.recyclerView.setAdapter(betListAdapter3);
                betListAdapter3.notifyDataSetChanged();
                break;
            case 21:
                choice_pana_spdp choice_pana_spdp = (choice_pana_spdp) target;
                choice_pana_spdp.selectedNumbers.clear();
                choice_pana_spdp.selectedAmounts.clear();
                choice_pana_spdp.selectedRemarks.clear();
                choice_pana_spdp.totalAmount = 0;
                choice_pana_spdp.countView.setText("0");
                choice_pana_spdp.totalView.setText("0");
                choice_pana_spdp.submitBar.setVisibility(View.GONE);
                BetListAdapter betListAdapter4 =
                        new BetListAdapter(
                                choice_pana_spdp.selectedNumbers,
                                choice_pana_spdp.selectedAmounts,
                                choice_pana_spdp.selectedRemarks,
                                choice_pana_spdp);
                ViewHelper.setGridLayout(1, choice_pana_spdp.recyclerView);
                choice_pana_spdp.recyclerView.setAdapter(betListAdapter4);
                betListAdapter4.notifyDataSetChanged();
                break;
            case 22:
                fullsangam fullsangam = (fullsangam) target;
                fullsangam.numbers.clear();
                fullsangam.amounts.clear();
                fullsangam.gameTypes.clear();
                fullsangam.totalPoints = 0;
                fullsangam.countView.setText("0");
                fullsangam.totalView.setText("0");
                fullsangam.submitBar.setVisibility(View.GONE);
                BetListAdapter betListAdapter5 =
                        new BetListAdapter(
                                fullsangam.numbers,
                                fullsangam.amounts,
                                fullsangam.gameTypes,
                                fullsangam);
                ViewHelper.setGridLayout(1, fullsangam.recyclerView);
                fullsangam.recyclerView.setAdapter(betListAdapter5);
                betListAdapter5.notifyDataSetChanged();
                break;
            default:
                // Any kind not listed above lands here and must therefore carry a jodi_bulk
                // target.
                jodi_bulk jodi_bulk = (jodi_bulk) target;
                jodi_bulk.numbers.clear();
                jodi_bulk.amounts.clear();
                jodi_bulk.remarks.clear();
                jodi_bulk.totalAmount = 0;
                jodi_bulk.countView.setText("0");
                jodi_bulk.totalView.setText("0");
                jodi_bulk.submitBar.setVisibility(View.GONE);
                BetListAdapter betListAdapter6 =
                        new BetListAdapter(
                                jodi_bulk.numbers,
                                jodi_bulk.amounts,
                                jodi_bulk.remarks,
                                jodi_bulk);
                ViewHelper.setGridLayout(1, jodi_bulk.recyclerView);
                jodi_bulk.recyclerView.setAdapter(betListAdapter6);
                betListAdapter6.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onComplete(Task refreshEvent) {
        // The Task's outcome is never inspected, so both branches run whether it succeeded or
        // failed.
        switch (kind) {
            case 7:
                ScheduledFuture scheduledFuture = (ScheduledFuture) target;
                // Passing false lets a run already in progress finish; only runs not yet started
                // are prevented.
                scheduledFuture.cancel(false);
                break;
            default:
                MainActivity2 mainActivity2 = (MainActivity2) target;
                // Records "result" as "1" in the activity's prefs through FormHelper once the task
                // completes.
                FormHelper.putString(mainActivity2.prefs, "result", "1");
                break;
        }
    }
}
