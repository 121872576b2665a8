package com.evveza.androidmatkaa;

import static com.evveza.androidmatkaa.WalletTest.child;
import static com.evveza.androidmatkaa.WalletTest.home;
import static com.evveza.androidmatkaa.WalletTest.open;
import static com.evveza.androidmatkaa.WalletTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ana.kaar.R;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends StandInSupport {

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks submit and waits for the toast or the dialog the reply brings. */
    static void submit(Activity screen) throws Exception {
        // Both shadows are reset first, so a toast or dialog left over from an earlier submit
        // cannot end the wait before the new reply arrives.
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        screen.findViewById(R.id.submit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    /** Presses OK on the reply's dialog, which closes the screen. */
    static void confirm(Activity screen) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the OK click posted to the main looper before checking that the screen is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savedBankDetailsShowOnWithdraw() throws Exception {
        loggedInAndUnlocked();
        WithdrawDetails details = open(home(), R.id.bank_details, WithdrawDetails.class);
        // Waits for the screen's progress dialog to close so its first load is done before the
        // fields are typed.
        waitFor(() -> !details.progressDialog.dialog.isShowing());
        type(details, R.id.name, "Test User");
        type(details, R.id.acno, "12345678901");
        type(details, R.id.ifsc, "SBIN0000001");
        type(details, R.id.bank_name, "State Bank");
        type(details, R.id.upi_id, "test@upi");
        submit(details);
        confirm(details);

        withdraw screen = open(open(home(), R.id.funds, funds.class), R.id.withdraw, withdraw.class);
        // The withdraw screen fills in the saved account asynchronously, so the test waits on the
        // account number first.
        waitFor(() -> screen.accountNumber.getText().toString().equals("12345678901"));
        assertEquals("State Bank", screen.bankName.getText().toString());
    }

    @Test
    public void withdrawShowsAConnectionErrorForBankDetailsThatAreAPageInsteadOfJson() throws Exception {
        loggedInAndUnlocked();
        pageInsteadOfJson("bank_details", () -> open(open(home(), R.id.funds, funds.class), R.id.withdraw, withdraw.class));
    }

    @Test
    public void withdrawOverTheBalanceIsRefusedAndAValidOneIsHeldAndListed() throws Exception {
        loggedInAndUnlocked();
        funds funds = open(home(), R.id.funds, funds.class);
        withdraw screen = open(funds, R.id.withdraw, withdraw.class);
        type(screen, R.id.amount, "5000");
        submit(screen);
        // 5000 is above the 1000 balance, so the request is refused with a toast and the wallet is
        // left untouched.
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, user.wallet);

        type(screen, R.id.amount, "600");
        submit(screen);
        confirm(screen);
        // 600 fits the balance and is taken at once: 1000 less 600 leaves 400.
        assertEquals(400, user.wallet);

        WithdrawRequests requests = open(funds, R.id.withdraw_requests, WithdrawRequests.class);
        android.view.View first = row(requests.recyclerView, 1, 0);
        // In the built row, child 1 holds the status and child 2 the amount.
        assertEquals("pending", child(first, 1));
        assertEquals("600", child(first, 2));
    }

    @Test
    public void transferMovesCoinsAndAnUnknownMobileIsRefused() throws Exception {
        loggedInAndUnlocked();
        State.User friend = new State.User();
        friend.mobile = "8888888888";
        friend.name = "Friend";
        friend.password = "secret";
        // The friend is put straight into the server's users map, keyed by mobile.
        server.state.users.put(friend.mobile, friend);
        TransferCoin screen = open(home(), R.id.transfer_coins, TransferCoin.class);
        type(screen, R.id.mobile, "7777777777");
        type(screen, R.id.amount, "200");
        type(screen, R.id.password, user.password);
        submit(screen);
        // 7777777777 is not in the users map, so the transfer is refused with a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No other user"));

        type(screen, R.id.mobile, friend.mobile);
        // The amount and password typed before are reused, and only the mobile changes.
        submit(screen);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("200 points sent to Friend (8888888888)", shadowOf(done).getMessage());
        confirm(screen);
        // 1000 less 200 leaves 800 for the sender, and the friend, whose wallet is never set here,
        // ends at 200.
        assertEquals(800, user.wallet);
        assertEquals(200, friend.wallet);
    }
}
