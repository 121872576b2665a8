/*
 * Robolectric tests of the profile hub and of the screens reached from home and the hub: personal
 * info, password change, notification switches, the notifications list, notice and language, refer
 * and earn, and home's share and contact entries, all against the test server. The click helper
 * returns the intent a click started, and start builds the named screen with that intent, so each
 * screen gets the extras its caller put in. There is no @Before here, so each test calls
 * loggedInAndUnlocked itself; one test changes a server setting first. Checks on the server or on
 * stored preferences go through waitFor, because replies arrive on other threads.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ana.kaar.R;
import app.ui.LockApplication;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends StandInSupport {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns the screen it opened. */
    static Intent click(Activity screen, int id) {
        // getNextStartedActivity hands back and consumes an intent the click started, or null when
        // nothing was started, in which case a caller's getComponent would throw.
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Each call builds a new home, so a later call reads the stored state afresh, as the name
     * check after the edit needs.
     */
    static MainActivity2 home() {
        return start(MainActivity2.class, new Intent());
    }

    /**
     * Opens the hub the way a user does, through home's profile button, so ProfileActivity gets
     * that intent.
     */
    ProfileActivity hub() {
        return start(ProfileActivity.class, click(home(), R.id.profile_btm));
    }

    @Test
    public void profileHubOpensItsEntriesAndTheEditedNameIsStored() throws Exception {
        // The preferences are kept to watch the stored name and, after logout, the session.
        SharedPreferences prefs = loggedInAndUnlocked();
        ProfileActivity hub = hub();
        assertEquals("Test User", text(hub, R.id.user_name));
        assertEquals("9999999999", text(hub, R.id.user_mobile));
        // Paired by index with opens: row i must start class i, or the component check fails.
        int[] rows = {R.id.item_bank_details, R.id.item_change_password, R.id.item_notification_settings,
                R.id.item_refer_earn, R.id.item_chat_support};
        Class<?>[] opens = {WithdrawDetails.class, ChangePassword.class, Settings.class, earn.class, ChatScreen.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(opens[i].getName(), click(hub, rows[i]).getComponent().getClassName());
        }
        profile edit = start(profile.class, click(hub, R.id.item_personal_info));
        assertEquals("Test User", edit.nameInput.getText().toString());
        edit.nameInput.setText("Ravi Kumar");
        edit.emailInput.setText("ravi@example.com");
        edit.findViewById(R.id.submit).performClick();
        // The stored name changes only after the server replies, so this wait is what orders the
        // checks below.
        waitFor(() -> "Ravi Kumar".equals(prefs.getString("name", "")));
        assertEquals("Ravi Kumar", user.name);
        assertEquals("ravi@example.com", user.email);
        // A new home shows the edited name, so the stored value feeds the home screen.
        assertEquals("Ravi Kumar", home().nameText.getText().toString());

        assertEquals(splash.class.getName(), click(hub, R.id.item_logout).getComponent().getClassName());
        // Logout both returns to splash and removes the session key from preferences.
        assertFalse(prefs.contains("session"));
    }

    @Test
    public void changePasswordRefusesAMismatchAndAWrongCurrentPassword() throws Exception {
        loggedInAndUnlocked();
        ChangePassword screen = start(ChangePassword.class, click(hub(), R.id.item_change_password));
        screen.currentPasswordField.setText("123456");
        screen.newPasswordField.setText("654321");
        screen.confirmPasswordField.setText("654320");
        screen.findViewById(R.id.submit2).performClick();
        // The mismatch is caught on the device with no request, so the error is set at once and
        // needs no wait.
        assertEquals("Password does not match", screen.confirmPasswordField.getError());
        screen.confirmPasswordField.setText("654321");
        screen.currentPasswordField.setText("111111");
        screen.findViewById(R.id.submit2).performClick();
        waitFor(() -> "Current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused attempt the server still holds the old password.
        assertEquals("123456", user.password);
        screen.currentPasswordField.setText("123456");
        screen.findViewById(R.id.submit2).performClick();
        waitFor(() -> "654321".equals(user.password));
        // The fields are cleared only after the successful reply, so this waits as well.
        waitFor(() -> screen.currentPasswordField.getText().length() == 0);
    }

    @Test
    public void settingsSwitchesSubscribeAndRememberTheChoice() throws Exception {
        SharedPreferences prefs = loggedInAndUnlocked();
        // Stores the result choice as on and subscribes the topic before the screen opens, so the
        // switch must start checked.
        prefs.edit().putString("result", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("result");
        Settings screen = start(Settings.class, click(hub(), R.id.item_notification_settings));
        SwitchCompat result = screen.findViewById(R.id.switch_result);
        assertTrue(result.isChecked());
        // Turns result off and delhi and starline on. Each click writes "0" or "1" and changes the
        // topic subscription.
        result.performClick();
        ((SwitchCompat) screen.findViewById(R.id.switch_delhi)).performClick();
        ((SwitchCompat) screen.findViewById(R.id.switch_starline)).performClick();
        // Starline is the last switch clicked, so once it is stored the two earlier writes have
        // had their turn.
        waitFor(() -> "1".equals(prefs.getString("starline", "")));
        assertEquals("0", prefs.getString("result", ""));
        assertEquals("1", prefs.getString("delhi", ""));
        assertFalse(FirebaseMessaging.getInstance().topics().contains("result"));
        assertTrue(FirebaseMessaging.getInstance().topics().containsAll(java.util.Arrays.asList("delhi", "starline")));
        // A new Settings screen reads the stored choices back to set its switches.
        Settings again = start(Settings.class, new Intent());
        assertFalse(((SwitchCompat) again.findViewById(R.id.switch_result)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_delhi)).isChecked());
        ((SwitchCompat) again.findViewById(R.id.switch_starline)).performClick();
        waitFor(() -> "0".equals(prefs.getString("starline", "")));
        assertFalse(FirebaseMessaging.getInstance().topics().contains("starline"));
    }

    @Test
    public void notificationsListFromTheServerAndHomesMarkClearsOnceSeen() throws Exception {
        loggedInAndUnlocked();
        server.state.table("notifications").add(new JSONObject().put("id", 1).put("title", "Result")
                .put("message", "KALYAN declared").put("date", "2024-05-01").put("mobile", ""));
        server.state.table("notifications").add(new JSONObject().put("id", 2).put("title", "Bonus")
                .put("message", "Deposit bonus today").put("date", "2024-05-02").put("mobile", ""));
        MainActivity2 home = home();
        // The unseen mark shows once home has the list from the server.
        waitFor(() -> home.newNotificationIcon.getVisibility() == View.VISIBLE);
        Notifications screen = start(Notifications.class, click(home, R.id.not_view));
        waitFor(() -> screen.list.getAdapter() != null);
        // Lays the list out so getChildAt(0) returns a bound row.
        screen.list.measure(0, 0);
        screen.list.layout(0, 0, 480, 2000);
        assertEquals(2, screen.list.getAdapter().getItemCount());
        View first = screen.list.getChildAt(0);
        // The second notification, Bonus, is shown first.
        assertEquals("Bonus", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("2024-05-02", ((TextView) first.findViewById(R.id.date)).getText().toString());
        MainActivity2 again = home();
        // A visible swipeRefresh shows this home has loaded; after the list was seen, the unseen
        // mark is INVISIBLE.
        waitFor(() -> again.swipeRefresh.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, again.newNotificationIcon.getVisibility());
    }

    @Test
    public void noticeShowsTheServerTextAndLanguageKeepsTheLock() throws Exception {
        loggedInAndUnlocked();
        notice board = start(notice.class, click(home(), R.id.notice));
        // The notice text is loaded into the WebView only after the reply, so the wait is on the
        // recorded load.
        waitFor(() -> shadowOf(board.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(board.webView).getLastLoadDataWithBaseURL().data.contains("Withdrawals"));

        // With the lock set, the language screen opens with a dialog whose close button starts
        // LockScreen for a result.
        LockApplication.isLocked = Boolean.TRUE;
        language screen = start(language.class, new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        Intent lock = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(LockScreen.class.getName(), lock.getComponent().getClassName());
        // Clears the recorded dialogs, so the next check can only see a dialog shown after the
        // result.
        ShadowAlertDialog.reset();
        // Delivering RESULT_OK from the lock screen shows the dialog again.
        shadowOf(screen).receiveResult(lock, Activity.RESULT_OK, new Intent());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void referAndEarnShowsTheCodeAndTheReferredUsers() throws Exception {
        loggedInAndUnlocked();
        State.User friend = new State.User();
        friend.mobile = "8888888888";
        friend.name = "Amit";
        // The friend names R999999 as referrer, the code the screen must show, so it counts as one
        // referral with 25 in commission.
        friend.extra.put("referred_by", "R999999").put("referral_commission", 25).put("registered_at", "2024-05-01");
        server.state.users.put(friend.mobile, friend);
        earn screen = start(earn.class, click(hub(), R.id.item_refer_earn));
        waitFor(() -> text(screen, R.id.code).equals("R999999"));
        assertEquals("1", text(screen, R.id.total_referrals));
        // Formats with the default locale, as the screen does, so 25.0 reads as ₹25.00.
        assertEquals(String.format("₹%.2f", 25.0), text(screen, R.id.total_commission));
        assertEquals(1, screen.referralAdapter.getItemCount());
        assertEquals("Amit", screen.referrals.get(0).name);
        Intent share = click(screen, R.id.share);
        // The share click starts a chooser; EXTRA_INTENT carries the inner send intent, whose text
        // must hold the code.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                .getStringExtra(Intent.EXTRA_TEXT).contains("R999999"));
    }

    @Test
    public void homeShareRateWhatsappTelegramAndCallStartTheirIntents() throws Exception {
        // Set before home loads, so home's reply carries the group link.
        server.state.settings.put("telegram_group", "https://t.me/matka");
        loggedInAndUnlocked();
        MainActivity2 home = home();
        // Waits for home's reply so the links from the server are in place before the clicks.
        waitFor(() -> home.swipeRefresh.getVisibility() == View.VISIBLE);
        Intent share = click(home, R.id.share_now);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the app link built from the server address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("link - http://127.0.0.1/app"));
        assertEquals(rate.class.getName(), click(home, R.id.rate_us).getComponent().getClassName());
        int[] ids = {R.id.whatsapp, R.id.call, R.id.telegram_group, R.id.telegram_group_home};
        // Paired by index with ids. WhatsApp and call open the same chat link, and both telegram
        // entries open the group link.
        String[] links = {"https://wa.me/919876543210", "https://wa.me/919876543210", "https://t.me/matka", "https://t.me/matka"};
        for (int i = 0; i < ids.length; i++) {
            Intent view = click(home, ids[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
    }
}
