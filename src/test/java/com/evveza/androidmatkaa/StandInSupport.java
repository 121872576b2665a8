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

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
