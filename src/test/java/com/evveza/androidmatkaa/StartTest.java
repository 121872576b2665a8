/*
 * Robolectric tests of the start path and of home: splash, login, update, lock screen, home's
 * market list and countdown, connection errors, an expired session and the five-minute auto-lock.
 * Splash and login start the next screen only after a server reply, so nextStarted runs the looper
 * until an intent appears. Tests that need no session start from splash directly, and the others
 * call loggedInAndUnlocked first. LockApplication.isLocked is a static flag that StandInSupport
 * sets before each test and that several tests here set or check.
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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.messaging.FirebaseMessaging;

import cn.iwgang.countdownview.CountdownView;

import ana.kaar.R;
import app.ui.AppUtils;
import app.ui.LockApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends StandInSupport {

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // The lambda cannot assign a local variable, so a one-element array carries the intent
        // out; each poll consumes what it finds.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstStartStoresSettingsSubscribesTopicsAndOpensLogin() throws Exception {
        // With no session, splash stores the server's settings and goes to login.
        splash screen = Robolectric.buildActivity(splash.class).setup().get();
        Intent next = nextStarted(screen);
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        assertEquals("9876543210", screen.prefs.getString("whatsapp", null));
        assertEquals("1", screen.prefs.getString("delhi", null));
        // All four topics are subscribed on first start.
        assertTrue(FirebaseMessaging.getInstance().topics().containsAll(java.util.Arrays.asList("all", "result", "starline", "delhi")));
    }

    @Test
    public void startWithASessionOpensTheLockScreen() throws Exception {
        // A stored session sends splash to the lock screen rather than home, with "starting" set
        // to "1".
        loggedInAndUnlocked().edit().putString("all", "1").putString("result", "1").apply();
        Intent next = nextStarted(Robolectric.buildActivity(splash.class).setup().get());
        assertEquals(LockScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("starting"));
    }

    @Test
    public void startOpensUpdateWhenTheServerHasANewerVersion() throws Exception {
        // A server version above the app's own makes splash start Update, which is built with that
        // same intent.
        server.state.settings.put("version", "2");
        Intent next = nextStarted(Robolectric.buildActivity(splash.class).setup().get());
        Update update = Robolectric.buildActivity(Update.class, next).setup().get();
        assertEquals("Version 2 is out. Update the app to continue.", ((TextView) update.findViewById(R.id.log)).getText().toString());
    }

    private login typeLogin(String password) throws InterruptedException {
        // Each login goes through a fresh splash, and the login screen is built from the intent
        // splash started.
        Intent fresh = nextStarted(Robolectric.buildActivity(splash.class).setup().get());
        login screen = Robolectric.buildActivity(login.class, fresh).setup().get();
        screen.mobileField.setText(user.mobile);
        screen.passwordInput.setText(password);
        screen.findViewById(R.id.login).performClick();
        return screen;
    }

    @Test
    public void loginStoresTheSessionAndGoesOnToSetTheMpin() throws Exception {
        login screen = typeLogin("123456");
        Intent next = nextStarted(screen);
        assertEquals(SetMPin.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = screen.getSharedPreferences("appkey", 0);
        // The stored session must equal the one the server just created for this user.
        assertEquals(user.session, prefs.getString("session", null));
        assertEquals("Test User", prefs.getString("name", null));
        assertEquals("9999999999", prefs.getString("mobile", null));
    }

    @Test
    public void loginShowsAConnectionErrorForAPageInsteadOfJson() throws Exception {
        // The login route returns an HTML page; the app must show a connection error.
        pageInsteadOfJson("login", () -> typeLogin("123456"));
    }

    @Test
    public void loginWithAWrongPasswordShowsTheServersMessage() throws Exception {
        login screen = typeLogin("654321");
        waitFor(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(screen).getNextStartedActivity() == null);
        // An empty session on the server user shows the refused login created none.
        assertEquals("", user.session);
    }

    @Test
    public void homeShowsTheWalletAndMarketsAndATileOpensItsScreen() throws Exception {
        // Preferences say the wallet is 0 while the server says 1500, so the shown balance must
        // come from the reply.
        loggedInAndUnlocked().edit().putString("wallet", "0").apply();
        user.wallet = 1500;
        // At noon the third market is already closed.
        server.state.fixedTime = java.time.LocalTime.NOON;
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        // Before the reply has stored the group link, its drawer entry opens nothing and the app goes on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        controller.get().findViewById(R.id.telegram_group).performClick();
        // Turns strict checking off again, so later clicks that start intents are not checked for
        // a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        waitFor(() -> controller.get().recyclerView.getChildCount() == 3);
        MainActivity2 home = controller.get();
        assertEquals("1500", home.balanceText.getText().toString());
        assertEquals("KALYAN", ((TextView) home.recyclerView.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Three markets; the third, past its close at noon, shows it is closed for today.
        assertEquals("Closed for today", ((TextView) home.recyclerView.getChildAt(2).findViewById(R.id.status)).getText().toString());
        home.recyclerView.getChildAt(0).findViewById(R.id.game_time).performClick();
        assertEquals("Market timings", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_title)).getText().toString());
        // The toolbar's Alerts entry (the one holding the unseen mark) opens Notifications; the drawer's icon toggles the switch.
        ((View) home.newNotificationIcon.getParent()).performClick();
        assertEquals(Notifications.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The drawer icon toggles the result switch on.
        home.findViewById(R.id.not_icon).performClick();
        assertTrue(home.resultNotificationSwitch.isChecked());
        home.findViewById(R.id.funds_nav).performClick();
        assertEquals(funds.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeCountsDownToTheCloseWhateverTheDevicesLocale() throws Exception {
        loggedInAndUnlocked();
        server.state.fixedTime = java.time.LocalTime.NOON;
        // A close at 23:59 leaves about twelve hours on the countdown at noon.
        server.state.market("KALYAN").closeTime = java.time.LocalTime.of(23, 59);
        Locale before = Locale.getDefault();
        // A Korean default locale checks that the countdown still parses the times.
        Locale.setDefault(Locale.KOREA);
        try {
            MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
            waitFor(() -> home.recyclerView.getChildCount() == 3);
            CountdownView timer = home.recyclerView.getChildAt(0).findViewById(R.id.timer);
            waitFor(() -> timer.getRemainTime() > 0);
        } finally {
            // Restores the locale, since the default is shared by all tests in the JVM.
            Locale.setDefault(before);
        }
    }

    @Test
    public void homeShowsAConnectionErrorForAPageAndLetsAPullRetryWhenOffline() throws Exception {
        loggedInAndUnlocked();
        // First an HTML page on the home route, which must show the connection error.
        pageInsteadOfJson("home", () -> Robolectric.buildActivity(MainActivity2.class).setup());
        // Then points the app at another local port, so home's request gets no reply from the
        // server.
        AppUtils.baseUrl = "http://127.0.0.1:1/";
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        waitFor(() -> home.swipeRefresh.getVisibility() == View.VISIBLE);
        // Offline, the loading animation is hidden and the pull-to-refresh view is shown, so the
        // user can retry.
        assertEquals(View.GONE, home.loadingGif.getVisibility());
    }

    @Test
    public void homeWithAnExpiredSessionGoesBackToLogin() throws Exception {
        SharedPreferences prefs = loggedInAndUnlocked();
        // A second session for the same user makes the stored one stale, so home's request fails
        // with it.
        server.state.newSession(user);
        Intent next = nextStarted(Robolectric.buildActivity(MainActivity2.class).setup().get());
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        // The stale session is removed from preferences as home returns to login.
        assertEquals(null, prefs.getString("session", null));
    }

    @Test
    public void lockedHomeAsksForTheMpinAndLocksAgainAfterFiveMinutesAway() throws Exception {
        loggedInAndUnlocked();
        // Locked again after the unlock state was stored, so home shows a dialog whose close
        // button starts LockScreen for a result.
        LockApplication.isLocked = Boolean.TRUE;
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 home = controller.get();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.close).performClick();
        Intent lockIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        LockScreen lock = Robolectric.buildActivity(LockScreen.class, lockIntent).setup().get();
        // 0000 is not the user's MPIN, so an error dialog shows and the app stays locked.
        lock.pinField.setText("0000");
        lock.findViewById(R.id.submit).performClick();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MPin does not match !!", ((TextView) error.findViewById(R.id.msg)).getText().toString());
        assertTrue(LockApplication.isLocked);
        // The right MPIN finishes the lock screen with RESULT_OK and clears the lock.
        lock.pinField.setText("1234");
        lock.findViewById(R.id.submit).performClick();
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertFalse(LockApplication.isLocked);
        // Drops earlier intents, so nextStarted below finds the Notifications one.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.not_view).performClick();
        controller.pause().stop();
        // Six minutes reading another screen keep the app open; five in the background lock it.
        ActivityController<Notifications> notifications = Robolectric.buildActivity(Notifications.class, nextStarted(home)).setup();
        // Six minutes pass while Notifications is resumed, so the app stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertFalse(LockApplication.isLocked);
        notifications.pause().stop();
        // Five minutes after the last screen stops, the lock is set again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(LockApplication.isLocked);
    }
}
