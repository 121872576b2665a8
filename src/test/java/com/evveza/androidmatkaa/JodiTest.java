/*
 * Places bets from each jodi-family screen that KALYAN's game menu or a Delhi market opens, then
 * checks the bids table and the wallet. Before each test the server clock is fixed at 9:00 and the
 * user is logged in. tile builds the menu and clicks a tile, and next from BetFlowTest builds the
 * screen that click started. confirmAndWait submits the slip, confirms the dialog and waits for
 * the bids. assertPlaced checks the wallet debit from 1000 and each bid in turn.
 */
package com.evveza.androidmatkaa;

import static com.evveza.androidmatkaa.BetFlowTest.next;
import static com.evveza.androidmatkaa.BetFlowTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.time.LocalTime;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ana.kaar.R;

@RunWith(RobolectricTestRunner.class)
public class JodiTest extends StandInSupport {

    @Before
    public void openMarket() {
        // 9:00 is earlier than the 10:00 AM open time that tile's intent carries.
        server.state.fixedTime = LocalTime.of(9, 0);
        loggedInAndUnlocked();
    }

    /** KALYAN's game menu, started with the intent its home row sends (both sessions open). */
    static Activity tile(int id) {
        // The "1" flags mark both the open and the close session as open, as the menu would
        // receive them from home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), games.class).putExtra("market", "KALYAN").putExtra("is_open", "1")
                .putExtra("is_close", "1").putExtra("open_time", "10:00 AM").putExtra("close_time", "11:00 PM");
        games menu = Robolectric.buildActivity(games.class, intent).setup().get();
        // The click only starts the chosen screen, so the menu itself is returned for next to
        // follow.
        menu.findViewById(id).performClick();
        return menu;
    }

    /** Confirms the slip on the bet_confirm dialog and waits for the server's bids. */
    void confirmAndWait(Activity screen, int bids) throws Exception {
        screen.findViewById(R.id.submit).performClick();
        // The second submit is the one inside the confirmation dialog; without it no bid reaches
        // the server.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        // Waits until the bids table holds exactly the expected count, e.g. 10 for one two-digit
        // panel group.
        waitFor(() -> server.state.table("bids").size() == bids);
    }

    void assertPlaced(int total, String game, String session, String... numbers) throws Exception {
        // Assumes a starting wallet of 1000, so total is the expected debit: one 25-rupee jodi
        // leaves 975.
        assertEquals(1000 - total, user.wallet);
        List<JSONObject> bids = server.state.table("bids");
        assertEquals(numbers.length, bids.size());
        // Bids are compared in the order they were stored against numbers, and every bid must
        // share the same game and session.
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(numbers[i], bids.get(i).getString("number"));
            assertEquals(game, bids.get(i).getString("game"));
            assertEquals(session, bids.get(i).getString("session"));
        }
    }

    @Test
    public void digitBasedJodi() throws Exception {
        digit_based_jodi screen = next(tile(R.id.tile_digit_jodi), digit_based_jodi.class);
        type(screen, R.id.left_digit, "4");
        type(screen, R.id.right_digit, "7");
        type(screen, R.id.amount, "25");
        screen.findViewById(R.id.add).performClick();
        confirmAndWait(screen, 1);
        // Jodi bids carry an empty session, while the panel group below carries "OPEN".
        assertPlaced(25, "jodi", "", "47");
        // After the server accepts the bid, the slip's list empties.
        waitFor(() -> screen.numbers.isEmpty());
    }

    @Test
    public void jodiBulkFromADelhiMarket() throws Exception {
        // This Delhi market screen is started with only the market extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelhiGames.class).putExtra("market", "GALI");
        DelhiGames delhi = Robolectric.buildActivity(DelhiGames.class, intent).setup().get();
        delhi.findViewById(R.id.jodi_bulk).performClick();
        jodi_bulk screen = next(delhi, jodi_bulk.class);
        // Two slip entries of 50 each give the 100 debit asserted below.
        for (String jodi : new String[] {"12", "21"}) {
            type(screen, R.id.number, jodi);
            type(screen, R.id.amount, "50");
            screen.findViewById(R.id.add).performClick();
        }
        confirmAndWait(screen, 2);
        assertPlaced(100, "jodi", "", "12", "21");
    }

    @Test
    public void jodiGrid() throws Exception {
        // Row 5 of the grid is jodi "05", so typing 30 there alone yields one 30-rupee bid on
        // "05".
        betting screen = next(tile(R.id.tile_jodi_grid), betting.class);
        ((EditText) BetFlowTest.row(screen.numberGrid, 5).findViewById(R.id.amount)).setText("30");
        confirmAndWait(screen, 1);
        assertPlaced(30, "jodi", "", "05");
    }

    @Test
    public void twoDigitPanelGroup() throws Exception {
        group_jodi screen = next(tile(R.id.tile_two_digit_panel), group_jodi.class);
        type(screen, R.id.number, "12");
        type(screen, R.id.amount, "10");
        screen.findViewById(R.id.add).performClick();
        // Number "12" at 10 expands to ten panels, from 123 through 122, for a debit of 100.
        confirmAndWait(screen, 10);
        assertPlaced(100, "Two Digit Panel", "OPEN",
                "123", "124", "125", "126", "127", "128", "129", "120", "112", "122");
    }

    @Test
    public void crossingJodi() throws Exception {
        CrossingJodi screen = next(tile(R.id.tile_crossing_jodi), CrossingJodi.class);
        type(screen, R.id.digits, "12");
        type(screen, R.id.amount, "10");
        screen.findViewById(R.id.add).performClick();
        // Digits "12" crossed with themselves give 11, 12, 21 and 22, so 4 bids at 10 come to 40.
        confirmAndWait(screen, 4);
        assertPlaced(40, "jodi", "", "11", "12", "21", "22");
    }

    @Test
    public void crossingEndsOnThankyou() throws Exception {
        crossing screen = next(tile(R.id.tile_crossing), crossing.class);
        // Digits cleared and typed again as their distinct digits build their pairs again.
        type(screen, R.id.digits, "313");
        type(screen, R.id.digits, "");
        type(screen, R.id.digits, "13");
        type(screen, R.id.amount, "20");
        // "13" has two distinct digits, giving 2 × 2 = 4 pairs at 20 each, so the total is 80 and
        // no pair is left over from "313".
        assertEquals("80", screen.totalText.getText().toString());
        screen.findViewById(R.id.submit).performClick();
        // This screen submits without a confirmation dialog and finishes itself before opening the
        // thank-you screen.
        waitFor(screen::isFinishing);
        thankyou thanks = next(screen, thankyou.class);
        assertEquals(4, server.state.table("bids").size());
        assertEquals(920, user.wallet);
        thanks.findViewById(R.id.submit).performClick();
        MainActivity2 home = next(thanks, MainActivity2.class);
        // Home reloads the balance from the server, so it must show 1000 − 80 = 920.
        waitFor(() -> home.balanceText.getText().toString().equals("920"));
    }

    @Test
    public void redBracketHalf() throws Exception {
        RedBracket screen = next(tile(R.id.tile_red_bracket), RedBracket.class);
        ((CompoundButton) screen.findViewById(R.id.bracket_switch)).setChecked(true);
        // The switch selects the ten jodis whose second digit is the first plus 5 (mod 10); 10001
        // is one above the 10000 limit.
        type(screen, R.id.amount, "10001");
        screen.findViewById(R.id.add).performClick();
        assertEquals("Enter amount between 10 - 10000", screen.amountInput.getError().toString());
        type(screen, R.id.amount, "10");
        screen.findViewById(R.id.add).performClick();
        confirmAndWait(screen, 10);
        assertPlaced(100, "jodi", "", "05", "16", "27", "38", "49", "50", "61", "72", "83", "94");
    }

    @Test
    public void crossingRefusesALowAmountAndAShortBalance() throws Exception {
        crossing screen = next(tile(R.id.tile_crossing), crossing.class);
        type(screen, R.id.digits, "12");
        type(screen, R.id.amount, "5");
        // 5 is below the minimum of 10, so only the field error is set.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter amount between 10 - 10000", screen.amountInput.getError().toString());
        // "12" makes 4 pairs at 300, so 1200 exceeds the 1000 wallet: a dialog shows, and no bid
        // is stored.
        type(screen, R.id.amount, "300");
        screen.findViewById(R.id.submit).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(server.state.table("bids").isEmpty());
        assertEquals(1000, user.wallet);
    }
}
