/*
 * Robolectric tests of the account flows: sign-up with OTP and referral, OTP resend, username and
 * password login, forgotten password, MPin set and unlock, MPin reset by OTP, and the first-start
 * notification prompt. Each test builds screens with open, clicks through them, and follows every
 * hop by polling the started-activity queues through started or forResult. OTPVerification results
 * are carried back by hand with receiveResult, because separately built activities are not linked.
 * OTP codes are read from the otps table of the server state the base class exposes.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ana.kaar.R;
import app.ui.LockApplication;

/**
 * Runs on the JVM under Robolectric; server, user, waitFor, Step and the login helpers come from
 * the base class.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends StandInSupport {

    /** Waits for the activity to start one of cls, passing over what it started before. */
    private static Intent started(Activity activity, Class<?> cls) throws InterruptedException {
        // One-slot array so the lambda can keep the intent it polled. Each poll removes that
        // intent from the shadow's queue, so intents for other screens are dropped for good.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(cls.getName()));
        return next[0];
    }

    private static ShadowActivity.IntentForResult forResult(Activity activity, Class<?> cls) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Same polling over the for-result queue, so screens started without a result request are
        // never matched here.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent().getClassName().equals(cls.getName()));
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup drives the controller through create, start, resume and visible, so the returned
        // screen is ready for clicks.
        return (intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent)).setup().get();
    }

    /** The server's row of the mobile's OTP (the code no reply carries). */
    private JSONObject otpRow(String mobile) {
        // Returns the first row for the mobile, or null if none exists, which the unknown-mobile
        // test relies on.
        for (JSONObject row : server.state.table("otps")) {
            if (row.optString("mobile").equals(mobile)) {
                return row;
            }
        }
        return null;
    }

    private OTPVerification openOtp(Intent intent) throws InterruptedException {
        OTPVerification screen = open(OTPVerification.class, intent);
        // The countdown label appears once the screen has started its resend timer.
        waitFor(() -> screen.resendText.getText().toString().startsWith("Resend in"));
        return screen;
    }

    private static void verify(OTPVerification screen, String otp) {
        screen.otpInput.setText(otp);
        screen.findViewById(R.id.verify).performClick();
    }

    /** Login's sign-up link, the form filled in and sent, with OTP verification on. */
    private signup signUp() throws InterruptedException {
        server.state.settings.put("otp_verification", "1");
        login login = open(login.class, null);
        // Set on login's preferences before the sign-up link is pressed, so the app side takes the
        // OTP path along with the server.
        login.getSharedPreferences("appkey", 0).edit().putString("otp_verification", "1").apply();
        login.findViewById(R.id.signup).performClick();
        signup screen = open(signup.class, started(login, signup.class));
        screen.mobileInput.setText("9888888888");
        screen.nameInput.setText("New User");
        screen.passwordInput.setText("secret");
        screen.referralInput.setText("R999999");
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void signUpVerifiesTheServersOtpThenRegisters() throws Exception {
        signup screen = signUp();
        ShadowActivity.IntentForResult request = forResult(screen, OTPVerification.class);
        OTPVerification otpScreen = openOtp(request.intent);
        String otp = otpRow("9888888888").getString("otp");
        // A code sure to differ from the real one: if the OTP is "0000" the test types "1111",
        // otherwise it types "0000".
        verify(otpScreen, otp.equals("0000") ? "1111" : "0000");
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must leave the OTP screen open.
        assertFalse(otpScreen.isFinishing());
        verify(otpScreen, otp);
        waitFor(otpScreen::isFinishing);
        // The OTP screen's result code and data are delivered to signup by hand, which lets signup
        // continue.
        shadowOf(screen).receiveResult(request.intent, shadowOf(otpScreen).getResultCode(), shadowOf(otpScreen).getResultIntent());
        // After sign-up, SetMPin must be started with a new_account extra.
        assertTrue(started(screen, SetMPin.class).hasExtra("new_account"));
        assertEquals("New User", server.state.users.get("9888888888").name);
        // The session the server issued must be the one signup stored.
        assertEquals(server.state.users.get("9888888888").session,
                screen.getSharedPreferences("appkey", 0).getString("session", null));
        // The referral code typed at sign-up lists the new user on the referrer's earn screen.
        loggedInAndUnlocked();
        MainActivity2 home = open(MainActivity2.class, null);
        home.findViewById(R.id.refer).performClick();
        earn earn = open(earn.class, started(home, earn.class));
        // Polled because the referral list arrives after the earn screen opens.
        waitFor(() -> earn.referrals.size() == 1);
        assertEquals("New User", earn.referrals.get(0).name);
        assertFalse(earn.referrals.get(0).registeredAt.isEmpty());
    }

    @Test
    public void theOtpIsSentAgainAfterItsCountdown() throws Exception {
        OTPVerification otpScreen = openOtp(forResult(signUp(), OTPVerification.class).intent);
        assertEquals("Resend in 60s", otpScreen.resendText.getText().toString());
        // Advancing the main looper's clock by 60 s runs the countdown out, taking the label from
        // "Resend in 60s" to "Resend OTP".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("Resend OTP", otpScreen.resendText.getText().toString());
        otpScreen.resendText.performClick();
        // sent reaches 2: one send at sign-up and one from the resend click.
        waitFor(() -> otpRow("9888888888").optInt("sent") == 2);
        waitFor(() -> otpScreen.resendText.getText().toString().startsWith("Resend in"));
    }

    @Test
    public void usernameLoginStoresTheSessionAndGoesOnToSetTheMpin() throws Exception {
        // Gives the shared test user a username so the username login can find them.
        user.extra.put("username", "tester");
        login login = open(login.class, null);
        login.findViewById(R.id.username_login).performClick();
        LoginUsername screen = open(LoginUsername.class, started(login, LoginUsername.class));
        screen.usernameField.setText("tester");
        screen.findViewById(R.id.login).performClick();
        started(screen, SetMPin.class);
        SharedPreferences prefs = screen.getSharedPreferences("appkey", 0);
        // Both the session and the mobile must be stored before the MPin step.
        assertEquals(user.session, prefs.getString("session", null));
        assertEquals(user.mobile, prefs.getString("mobile", null));
    }

    /** ForgotPassword as login's link opens it, with the new password typed. */
    ForgotPassword forgotPassword() throws Exception {
        login login = open(login.class, null);
        login.findViewById(R.id.forgot).performClick();
        ForgotPassword screen = open(ForgotPassword.class, started(login, ForgotPassword.class));
        screen.passwordInput.setText("newpass");
        return screen;
    }

    /** Sends and verifies the user's OTP; the step hands the OTP screen's result back. */
    Step otpVerified(ForgotPassword screen) throws Exception {
        screen.mobileInput.setText(user.mobile);
        screen.findViewById(R.id.send).performClick();
        ShadowActivity.IntentForResult request = forResult(screen, OTPVerification.class);
        OTPVerification otpScreen = openOtp(request.intent);
        verify(otpScreen, otpRow(user.mobile).getString("otp"));
        waitFor(otpScreen::isFinishing);
        // The delivery is returned as a Step, not run, so a caller can prepare the server first,
        // as the page-instead-of-JSON test does.
        return () -> shadowOf(screen).receiveResult(request.intent, shadowOf(otpScreen).getResultCode(), shadowOf(otpScreen).getResultIntent());
    }

    @Test
    public void forgotPasswordRefusesAnUnknownMobileThenSetsTheNewPasswordAfterTheOtp() throws Exception {
        ForgotPassword screen = forgotPassword();
        // 9111111111 is not a known mobile: the server refuses it with a toast and writes no OTP
        // row.
        screen.mobileInput.setText("9111111111");
        screen.findViewById(R.id.send).performClick();
        waitFor(() -> "Mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(otpRow("9111111111"));
        otpVerified(screen).run();
        started(screen, LockScreen.class);
        // The server's user record now holds the password typed earlier.
        assertEquals("newpass", user.password);
    }

    @Test
    public void forgotPasswordShowsAConnectionErrorForAPageInsteadOfJson() throws Exception {
        pageInsteadOfJson("resetPassword", otpVerified(forgotPassword()));
    }

    @Test
    public void anMpinSetAfterLoginUnlocksTheAppAndAWrongOneIsRefused() throws Exception {
        login login = open(login.class, null);
        login.mobileField.setText(user.mobile);
        login.passwordInput.setText(user.password);
        login.findViewById(R.id.login).performClick();
        SetMPin setMPin = open(SetMPin.class, started(login, SetMPin.class));
        setMPin.pinField.setText("4321");
        setMPin.findViewById(R.id.submit).performClick();
        // Reaching home confirms that 4321 was taken as the new MPin.
        started(setMPin, MainActivity2.class);
        // Five minutes in the background lock the app again; splash then opens the lock screen.
        LockApplication.isLocked = Boolean.TRUE;
        // Launched directly, with the "starting" extra set to "1".
        LockScreen lock = open(LockScreen.class, new Intent().putExtra("starting", "1"));
        lock.pinField.setText("1234");
        lock.findViewById(R.id.submit).performClick();
        // A wrong PIN shows an alert whose msg view holds the mismatch text, and the lock stays
        // on.
        TextView msg = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.msg);
        assertEquals("MPin does not match !!", msg.getText().toString());
        assertTrue(LockApplication.isLocked);
        lock.pinField.setText("4321");
        lock.findViewById(R.id.submit).performClick();
        // The right PIN clears the lock flag before home opens.
        assertFalse(LockApplication.isLocked);
        started(lock, MainActivity2.class);
    }

    @Test
    public void aForgottenMpinIsResetByAnOtpToTheAccountsMobile() throws Exception {
        SharedPreferences prefs = loggedInAndUnlocked();
        MainActivity2 home = open(MainActivity2.class, null);
        home.findViewById(R.id.mpin).performClick();
        LockScreenReset reset = open(LockScreenReset.class, started(home, LockScreenReset.class));
        reset.findViewById(R.id.reset).performClick();
        ReoverAccount recover = open(ReoverAccount.class, started(reset, ReoverAccount.class));
        waitFor(() -> recover.resendText.getText().toString().startsWith("Resend in"));
        // No button press follows the OTP: accountData is expected to load from typing the code
        // alone.
        recover.otpInput.setText(otpRow(user.mobile).getString("otp"));
        waitFor(() -> recover.accountData != null);
        recover.mpinInput.setText("5678");
        recover.findViewById(R.id.submit).performClick();
        started(recover, MainActivity2.class);
        // The new MPin 5678 is stored locally, and the session is left as it was.
        assertEquals("5678", prefs.getString("mpin", null));
        assertEquals(user.session, prefs.getString("session", null));
    }

    @Test
    public void startAsksForNotificationsOnceAndADenialIsNotAskedAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        // With the permission denied, splash goes to PermissionScreen.
        PermissionScreen screen = open(PermissionScreen.class, started(open(splash.class, null), PermissionScreen.class));
        screen.findViewById(R.id.allow).performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.POST_NOTIFICATIONS", asked[0]);
        // The denial is delivered by hand with request code 1, and a denial must still finish the
        // screen.
        screen.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
        // A second splash start must go on to login rather than prompting again.
        started(open(splash.class, started(screen, splash.class)), login.class);
    }
}
