/*
 * Robolectric tests that place bets through the pana, choice, bulk and digit-group screens and
 * check what reaches the test server. Each test starts logged in and unlocked, with the server
 * clock at 09:00. The static helpers are shared with SangamTest: open builds a screen with the
 * extras the game menu passes, type and click act on views by id, submit confirms the slip, and
 * assertPlaced checks the wallet and the stored bids. Replies arrive on other threads, so submit
 * waits for the success toast before assertPlaced reads the server state.
 */
package com.evveza.androidmatkaa;

import static com.evveza.androidmatkaa.BetFlowTest.next;
import static com.evveza.androidmatkaa.JodiTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ana.kaar.R;
import standin.AppServer;
import standin.State;

/** Pana and bulk bet screens: bets placed through each screen reach the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PannaTest extends StandInSupport {

    @Before
    public void unlockedBeforeTheOpen() {
        loggedInAndUnlocked();
        // Pins the server clock at 09:00, before the 10:00 open_time that open passes, so bets for
        // the OPEN session are still accepted.
        server.state.fixedTime = LocalTime.of(9, 0);
    }

    /** Every pana (three digits rising, 0 counting as ten), or those of one kind (3 = SP, 2 = DP). */
    static ArrayList<String> panas(int distinct) {
        // Walks all 1000 zero-padded strings, from "000" to "999". fullsangam.isPana decides which
        // are panas, and the count of distinct characters picks the kind. For example, "123" has 3
        // distinct characters and "112" has 2.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 1000; i++) {
            String pana = String.format("%03d", i);
            if (fullsangam.isPana(pana) && (distinct == 0 || pana.chars().distinct().count() == distinct)) {
                list.add(pana);
            }
        }
        return list;
    }

    /** The screen as the game menu starts it for KALYAN, open session still open. */
    static <T extends Activity> T open(Class<T> screen, String game, ArrayList<String> list, String... more) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context, not from an activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", "KALYAN")
                .putExtra("game", game).putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("open_av", "1").putExtra("open_time", "10:00").putExtra("close_time", "23:00");
        // Extra arguments come in key, value pairs; an odd count throws at more[i + 1].
        for (int i = 0; i < more.length; i += 2) {
            intent.putExtra(more[i], more[i + 1]);
        }
        // setup() takes the screen through create, start and resume, so its views are bound before
        // the test types into them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Submit bar, then the confirm dialog's submit; waits until the screen has the reply. */
    static void submit(Activity screen) throws InterruptedException {
        click(screen, R.id.submit_bets);
        // Assumes the dialog opened by the submit bar is the confirm dialog that holds
        // R.id.submit.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.submit).performClick();
        // Returns only once the success toast is up; otherwise waitFor fails after ten seconds.
        waitFor(() -> "Bet placed successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The wallet fell by the total and the server holds count bids of the game. */
    static List<JSONObject> assertPlaced(AppServer server, State.User user, int total, int count, String game) {
        // The test user starts with a wallet of 1000, so 4 bids of 10 must leave 960.
        assertEquals(1000 - total, user.wallet);
        List<JSONObject> bids = server.state.table("bids");
        // The count must match exactly, so an extra or duplicated bid fails the test.
        assertEquals(count, bids.size());
        for (JSONObject bid : bids) {
            assertEquals(game, bid.optString("game"));
        }
        return bids;
    }

    @Test
    public void spMotorBetsEveryPanaOfTheDigits() throws Exception {
        // The digits 1234 give four three-digit combinations, 123, 124, 134 and 234, hence 4 bids
        // and 40 points.
        SpMotor screen = open(SpMotor.class, "singlepatti", panas(3));
        type(screen, R.id.digits, "1234");
        type(screen, R.id.bet_amount, "10");
        click(screen, R.id.add_bet);
        assertEquals("4", screen.totalBidsText.getText().toString());
        submit(screen);
        List<JSONObject> bids = assertPlaced(server, user, 40, 4, "singlepatti");
        assertEquals("OPEN", bids.get(0).optString("session"));
        // After the reply the slip is cleared and the count goes back to 0.
        assertEquals("0", screen.totalBidsText.getText().toString());
    }

    @Test
    public void spDpTpBetsTheTickedPanasOfTheDigit() throws Exception {
        // Reaches the screen from its menu tile, so the screen gets the extras the menu itself
        // builds.
        SpDpTp screen = next(tile(R.id.tile_sp_dp_tp), SpDpTp.class);
        type(screen, R.id.bet_number, "0");
        type(screen, R.id.bet_amount, "10");
        ((CheckBox) screen.findViewById(R.id.dp_check)).setChecked(true);
        click(screen, R.id.add_bet);
        // DP panas whose digits add up to a number ending in 0: 118 226 244 299 334 488 550 668 677
        assertEquals(9, screen.numbers.size());
        submit(screen);
        // Nine DP panas at 10 points each make 90.
        assertPlaced(server, user, 90, 9, "SP DP TP");
    }

    @Test
    public void singlePannaBulkTakesKeyedPanasForBothSessions() throws Exception {
        // Keys 1, 1 and 2 build the pana 112 one digit at a time, and it is checked against the DP
        // list.
        single_panna_bulk screen = open(single_panna_bulk.class, "doublepatti", panas(2));
        click(screen, R.id.key_1);
        click(screen, R.id.key_1);
        click(screen, R.id.key_2);
        // 10001 is one above the top of the range, so add_bet refuses it and leaves the slip
        // empty.
        type(screen, R.id.bet_amount, "10001");
        click(screen, R.id.add_bet);
        assertEquals("Enter amount between 10 - 10000", screen.amountInput.getError().toString());
        type(screen, R.id.bet_amount, "20");
        click(screen, R.id.add_bet);
        // Switches to the close session, so 223 is booked as CLOSE while 112 stays OPEN.
        click(screen, R.id.close_tab);
        type(screen, R.id.bet_number, "223");
        type(screen, R.id.bet_amount, "10");
        click(screen, R.id.add_bet);
        submit(screen);
        // 112 at 20 points plus 223 at 10 points make 30 in 2 bids. They are read back in the
        // order they were added.
        List<JSONObject> bids = assertPlaced(server, user, 30, 2, "doublepatti");
        assertEquals("112 OPEN 223 CLOSE", bids.get(0).optString("number") + " " + bids.get(0).optString("session")
                + " " + bids.get(1).optString("number") + " " + bids.get(1).optString("session"));
    }

    @Test
    public void choicePannaBetsTheMatchingPanas() throws Exception {
        // Passes every pana, so the SP tick on the screen, not the list, narrows the matches.
        choice_pana_spdp screen = open(choice_pana_spdp.class, "Choice panna", panas(0));
        type(screen, R.id.first_digit, "1");
        type(screen, R.id.third_digit, "0");
        type(screen, R.id.bet_amount, "10");
        screen.spCheckBox.setChecked(true);
        click(screen, R.id.add_bet);
        // SP panas 1?0: 120 130 140 150 160 170 180 190
        assertEquals("8", screen.countView.getText().toString());
        submit(screen);
        // Eight SP panas at 10 points each make 80.
        assertPlaced(server, user, 80, 8, "Choice panna");
    }

    @Test
    public void mainBulkBetsTappedDigitsAndDropsLongPressedOnes() throws Exception {
        // An empty list is passed because single digits need no pana list.
        main_bulk screen = open(main_bulk.class, "single", new ArrayList<>());
        type(screen, R.id.bet_amount, "50");
        click(screen, R.id.key_8);
        click(screen, R.id.key_4);
        click(screen, R.id.key_0);
        // A long press removes the 4 tapped earlier, leaving 8 and 0: 2 bids of 50, so 100.
        screen.findViewById(R.id.key_4).performLongClick();
        submit(screen);
        List<JSONObject> bids = assertPlaced(server, user, 100, 2, "single");
        assertEquals("8", bids.get(0).optString("number"));
        assertEquals("0", bids.get(1).optString("number"));
    }

    @Test
    public void bettingGroupBetsTheAmountsTypedInTheDigitsGroup() throws Exception {
        BettingGroup screen = next(tile(R.id.tile_digit_group), BettingGroup.class);
        click(screen, R.id.key_3);
        RecyclerView rows = screen.recyclerView;
        // The list must be measured and laid out before getChildAt can return a bound row.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        View first = rows.getChildAt(0);
        // Reads the row's number from the screen, so the test does not depend on which pana key_3
        // puts first.
        String number = ((TextView) first.findViewById(R.id.number)).getText().toString();
        ((EditText) first.findViewById(R.id.amount)).setText("25");
        // The total updates from the typed amount alone, without an add_bet click.
        assertEquals("25", screen.totalView.getText().toString());
        submit(screen);
        assertEquals(number, assertPlaced(server, user, 25, 1, "singlepatti").get(0).optString("number"));
    }

    @Test
    public void aSlipAboveTheBalanceIsRefusedBeforeSending() throws Exception {
        main_bulk screen = open(main_bulk.class, "single", new ArrayList<>());
        // One bid of 10000 is far above the wallet of 1000.
        type(screen, R.id.bet_amount, "10000");
        click(screen, R.id.key_8);
        // Clicks the submit bar directly, because no confirm dialog is expected here.
        click(screen, R.id.submit_bets);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertTrue(((TextView) error.findViewById(R.id.msg)).getText().toString().contains("Insufficient balance"));
        // Wallet and bids table are unchanged, so the slip was refused before any request was
        // sent.
        assertEquals(1000, user.wallet);
        assertTrue(server.state.table("bids").isEmpty());
    }
}
