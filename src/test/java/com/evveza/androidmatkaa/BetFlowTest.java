/*
 * Drives the betting screens end to end against the inherited server state: each test fixes the
 * server clock, opens a market's game menu from the home list, then types into and clicks the
 * single digit bet screen. A click only queues an intent, and next or openGames then builds the
 * screen that intent targets, so the two must run in that order. The balance checks count from the
 * 1000 the tests expect in the wallet before any bet.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalTime;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ana.kaar.R;

import app.ui.MarketListAdapter;

@RunWith(RobolectricTestRunner.class)
public class BetFlowTest extends StandInSupport {

    /** The view of row position of a list, after a layout pass. */
    static View row(RecyclerView list, int position) {
        // RecyclerView binds view holders only during layout, so the list is measured and laid out
        // at a fixed 1080 by 1920 first; without this pass findViewHolderForAdapterPosition
        // returns null and the itemView read fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home's market row of market, clicked: the game menu it opens. */
    games openGames(String market) throws Exception {
        loggedInAndUnlocked();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Home can finish setup before its market adapter is set, so the test waits for it before
        // reading marketNames.
        waitFor(() -> home.recyclerView.getAdapter() != null);
        MarketListAdapter markets = (MarketListAdapter) home.recyclerView.getAdapter();
        // A market name not in the list gives index -1, no holder, and a null failure here.
        row(home.recyclerView, markets.marketNames.indexOf(market)).findViewById(R.id.play_game).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(games.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(games.class, intent).setup().get();
    }

    /**
     * Takes the intent the last click queued, checks that it targets screen, and builds screen
     * from that same intent so its extras reach it.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void addBet(single_bet screen, String number, String amount) {
        type(screen, R.id.number, number);
        type(screen, R.id.amount, amount);
        screen.findViewById(R.id.add).performClick();
    }

    @Test
    public void homeMarketRowOpensItsGameMenuWithTheEndedSessionClosed() throws Exception {
        // At 12:00 the test expects KALYAN's first session to be over: jodi opens no screen but a
        // closed dialog naming the market, and single digit starts at session 1.
        server.state.fixedTime = LocalTime.of(12, 0);
        games menu = openGames("KALYAN");
        assertEquals("KALYAN", ((TextView) menu.findViewById(R.id.title)).getText().toString());

        menu.findViewById(R.id.tile_jodi).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        AlertDialog closed = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(closed.isShowing());
        assertEquals("KALYAN", ((TextView) closed.findViewById(R.id.market_name)).getText().toString());

        menu.findViewById(R.id.tile_single_digit).performClick();
        single_bet bets = next(menu, single_bet.class);
        assertEquals("single", bets.game);
        assertEquals(1, bets.session);
        addBet(bets, "5", "50");
        // Clicking the open tab is expected to clear the slip: count, total text and total read 0
        // and the bid list hides.
        bets.openTab.performClick();
        assertEquals("0 0 0 " + View.GONE, bets.bidCountText.getText() + " " + bets.totalText.getText() + " " + bets.total + " " + bets.bidsLayout.getVisibility());
    }

    @Test
    public void singleDigitBetsArePlacedAndTheScreenResets() throws Exception {
        server.state.fixedTime = LocalTime.of(9, 0);
        games menu = openGames("KALYAN");
        menu.findViewById(R.id.tile_single_digit).performClick();
        single_bet bets = next(menu, single_bet.class);

        // Bets 5 for 20 and 7 for 30 give a count of 2; deleting row 0 drops the 5, leaving 30.
        addBet(bets, "5", "20");
        addBet(bets, "7", "30");
        assertEquals("2", bets.bidCountText.getText().toString());
        row(bets.betList, 0).findViewById(R.id.delete).performClick();
        assertEquals("30", bets.totalText.getText().toString());

        bets.findViewById(R.id.submit).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog shows 1000 - 30 = 970 before anything is sent.
        assertEquals("970", ((TextView) confirm.findViewById(R.id.after_deduction)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        waitFor(() -> bets.numbers.isEmpty());

        // Only the 7 bet is stored, in the OPEN session at 9:00, and the new balance is also saved
        // under wallet in the appkey preferences.
        assertEquals(970, user.wallet);
        List<JSONObject> bids = server.state.table("bids");
        assertEquals(1, bids.size());
        assertEquals("7", bids.get(0).getString("number"));
        assertEquals("single", bids.get(0).getString("game"));
        assertEquals("OPEN", bids.get(0).getString("session"));
        assertEquals(View.GONE, bets.bidsLayout.getVisibility());
        assertEquals("970", bets.getSharedPreferences("appkey", 0).getString("wallet", ""));
    }

    @Test
    public void wrongNumberLowAmountAndShortBalanceAreRefused() throws Exception {
        server.state.fixedTime = LocalTime.of(9, 0);
        games menu = openGames("KALYAN");
        menu.findViewById(R.id.tile_single_digit).performClick();
        single_bet bets = next(menu, single_bet.class);

        // 55 is not a single digit and 5 is below the 10 to 10000 range, so neither joins the
        // list.
        addBet(bets, "55", "20");
        assertEquals("Enter valid number", bets.numberField.getError().toString());
        addBet(bets, "5", "5");
        assertEquals("Enter amount between 10 - 10000", bets.amountField.getError().toString());
        assertTrue(bets.numbers.isEmpty());

        // Each bet passes alone, but 600 + 600 = 1200 exceeds the 1000 balance, so submit shows
        // the insufficient balance dialog and places and charges nothing.
        addBet(bets, "5", "600");
        addBet(bets, "6", "600");
        bets.findViewById(R.id.submit).performClick();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertTrue(((TextView) error.findViewById(R.id.msg)).getText().toString().startsWith("Insufficient balance"));
        assertTrue(server.state.table("bids").isEmpty());
        assertEquals(1000, user.wallet);
    }
}
