package com.evveza.androidmatkaa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppUtils;
import app.ui.LockApplication;
import standin.AppServer;
import standin.State;

/** Base of the screen tests: the stand-in server on this machine, and the app pointed at it. */
public abstract class StandInSupport {

    protected AppServer server;
    protected State.User user;

    @Before
    public void startServer() throws Exception {
        server = new AppServer().start(0);
        AppUtils.baseUrl = server.url();
        user = server.state.users.get("9999999999");
        LockApplication.isLocked = Boolean.TRUE;
        // Notifications already allowed, so splash goes on (AccountTest denies them).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected interface Step {
        void run() throws Exception;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Answers path with an error page instead of JSON, as a proxy may, opens a screen and waits
     * for the app to show that the reply could not be read.
     */
    protected void pageInsteadOfJson(String path, Step open) throws Exception {
        server.route(path, call -> "<html><body>502 Bad Gateway</body></html>");
        ShadowToast.reset();
        open.run();
        waitFor(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The state a login and an MPIN unlock leave: the session in "appkey" and the lock open. */
    protected SharedPreferences loggedInAndUnlocked() {
        server.state.newSession(user);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("appkey", Context.MODE_PRIVATE);
        prefs.edit().putString("login", "true").putString("session", user.session)
                .putString("mobile", user.mobile).putString("name", user.name)
                .putString("mpin", user.mpin).putString("wallet", String.valueOf(user.wallet)).apply();
        LockApplication.isLocked = Boolean.FALSE;
        return prefs;
    }
}
