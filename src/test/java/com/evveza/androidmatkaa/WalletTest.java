package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import java.time.LocalTime;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ana.kaar.R;

import app.ui.BetSender;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends StandInSupport {

    /** Clicks the view and starts the screen it opens, with the intent the app sent. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        // Takes the intent the click queued. If the click started nothing this is null, and the
        // next line fails with an exception rather than an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent carries its extras along, and setup runs the create,
        // start and resume steps before the activity is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity home() {
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    /** Waits for the list to hold the rows, lays it out and returns one row's view. */
    static View row(RecyclerView list, int rows, int row) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // The list is measured and laid out at a fixed 1000 by 4000 pixels so it binds holders for
        // the rows that fit. A row outside that area has no holder, and reading its itemView then
        // fails with an exception.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Text of the index-th view of a row built in code. */
    static String child(View row, int index) {
        return ((TextView) ((ViewGroup) row).getChildAt(index)).getText().toString();
    }

    @Test
    public void walletShowsBalanceAndRecentMovesAndOpensMoneyScreens() throws Exception {
        loggedInAndUnlocked();
        // The starting balance of 1000 less this 150 debit gives the 850 awaited below.
        server.state.credit(user, -150, "Bid KALYAN single");
        Activity home = home();
        home.findViewById(R.id.wallet).performClick();
        ActivityController<Wallet> screen = Robolectric.buildActivity(Wallet.class, shadowOf(home).getNextStartedActivity()).setup();
        Wallet wallet = screen.get();
        waitFor(() -> wallet.balance.getText().toString().equals("850"));
        assertEquals("Bid KALYAN single", child(row(wallet.recyclerView, 1, 0), 1));
        // The screen also keeps the balance as a string under the key wallet in the appkey
        // preferences.
        assertEquals("850", wallet.getSharedPreferences("appkey", 0).getString("wallet", ""));
        open(wallet, R.id.add_money, deposit_money.class);
        withdraw out = open(wallet, R.id.withdraw, withdraw.class);
        out.amountInput.setText("500");
        WithdrawTest.submit(out);
        // The controller is paused and resumed so the wallet shows the new balance: 850 less the
        // 500 withdrawal is 350.
        screen.pause().resume();
        waitFor(() -> wallet.balance.getText().toString().equals("350"));
        open(wallet, R.id.transactions, transactions.class);
        // Game history is checked only through the intent it queues, and played is never started.
        wallet.findViewById(R.id.game_history).performClick();
        assertEquals(played.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fundsOpensEachMoneyScreen() {
        loggedInAndUnlocked();
        funds funds = open(home(), R.id.funds, funds.class);
        // ids and screens are parallel arrays of twelve entries each, and a click on ids[i] must
        // start screens[i].
        int[] ids = {R.id.add_money, R.id.withdraw, R.id.bank_details, R.id.withdraw_requests, R.id.deposit_history,
                R.id.bank_history, R.id.passbook, R.id.ledger, R.id.transfer_coins, R.id.my_bids, R.id.chat, R.id.profile};
        Class<?>[] screens = {deposit_money.class, withdraw.class, WithdrawDetails.class, WithdrawRequests.class,
                DepositHistory.class, bank_history.class, passbook.class, ledger.class, TransferCoin.class,
                my_bids.class, ChatScreen.class, ProfileActivity.class};
        for (int i = 0; i < ids.length; i++) {
            funds.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(funds).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void transactionsPassbookAndLedgerListTheMoves() throws Exception {
        loggedInAndUnlocked();
        server.state.fixedTime = LocalTime.of(9, 0);
        boolean[] placed = {false};
        // Sends the bid straight through a Volley queue with BetSender rather than through the
        // bidding screens: number 5, 100 points, OPEN, KALYAN single. placed is a one-element
        // array so the lambda can set it.
        Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(BetSender.request(RuntimeEnvironment.getApplication(),
                "5", "100", "OPEN", 100, "KALYAN", "single", "", reply -> placed[0] = true, null));
        waitFor(() -> placed[0]);
        // Balance path: 1000 less the 100 bid is 900, and adding this 300 deposit gives 1200. The
        // rows below check those figures.
        server.state.credit(user, 300, "Deposit");

        Wallet wallet = open(home(), R.id.wallet, Wallet.class);
        transactions list = open(wallet, R.id.transactions, transactions.class);
        assertEquals("Deposit", child(row(list.recyclerView, 2, 0), 1));

        passbook book = open(home(), R.id.passbook, passbook.class);
        // Row 1 is the bid, shown with the balance before (1000) and after (900) its deduction.
        View bidRow = row(book.recyclerView, 2, 1);
        assertEquals("Prev: ₹1000", text(bidRow, R.id.before_deduction));
        assertEquals("Bal: ₹900", text(bidRow, R.id.after_deduction));
        // The extra details stay hidden until the row's expand icon is clicked.
        assertEquals(View.GONE, bidRow.findViewById(R.id.ex_view).getVisibility());
        bidRow.findViewById(R.id.exp_icon).performClick();
        assertEquals(View.VISIBLE, bidRow.findViewById(R.id.ex_view).getVisibility());
        assertEquals("KALYAN single 5 OPEN 100", text(bidRow, R.id.ex_market) + " " + text(bidRow, R.id.ex_game) + " "
                + text(bidRow, R.id.ex_number) + " " + text(bidRow, R.id.ex_type) + " " + text(bidRow, R.id.ex_bid));

        ledger ledger = open(open(home(), R.id.funds, funds.class), R.id.ledger, ledger.class);
        assertEquals("Bal: ₹1200", text(row(ledger.recyclerView, 2, 0), R.id.after_deduction));
    }

    @Test
    public void transactionsAndDepositHistoryShowAConnectionErrorForAPageInsteadOfJson() throws Exception {
        loggedInAndUnlocked();
        pageInsteadOfJson("transactions", () -> open(open(home(), R.id.wallet, Wallet.class), R.id.transactions, transactions.class));
        pageInsteadOfJson("deposit_history", () -> open(open(home(), R.id.funds, funds.class), R.id.deposit_history, DepositHistory.class));
    }

    @Test
    public void depositHistoryListsDepositsAndBankHistoryShowsItsEmptyState() throws Exception {
        loggedInAndUnlocked();
        // Adds one pending deposit for the signed-in mobile straight into the server's deposits
        // table.
        server.state.table("deposits").add(new JSONObject().put("mobile", user.mobile).put("amount", "500")
                .put("status", "pending").put("date", "2024-05-01").put("method", "Manual Deposit"));
        funds funds = open(home(), R.id.funds, funds.class);
        DepositHistory deposits = open(funds, R.id.deposit_history, DepositHistory.class);
        assertEquals("pending", child(row(deposits.recyclerView, 1, 0), 4));
        assertEquals(View.GONE, deposits.emptyView.getVisibility());

        bank_history banks = open(funds, R.id.bank_history, bank_history.class);
        // Waits only for an adapter, not for rows, because the expected count is zero and row
        // would find no holder to return.
        waitFor(() -> banks.recyclerView.getAdapter() != null);
        assertEquals(0, banks.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, banks.emptyView.getVisibility());
    }
}
