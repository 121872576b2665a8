/*
 * Robolectric tests of the half sangam, full and family sangam, odd-even and all-in-one screens,
 * reusing PannaTest's helpers to open, type, submit and check placed bids. The server clock is set
 * to 09:00 as in PannaTest. betPair handles the one-pair flow shared by the sangam screens. The
 * last test reaches half sangam from the menu, checks that reopening it gives the same number
 * list, and checks that malformed pairs are refused before a valid pair is placed.
 */
package com.evveza.androidmatkaa;

import static com.evveza.androidmatkaa.BetFlowTest.next;
import static com.evveza.androidmatkaa.JodiTest.tile;
import static com.evveza.androidmatkaa.PannaTest.assertPlaced;
import static com.evveza.androidmatkaa.PannaTest.click;
import static com.evveza.androidmatkaa.PannaTest.open;
import static com.evveza.androidmatkaa.PannaTest.panas;
import static com.evveza.androidmatkaa.PannaTest.submit;
import static com.evveza.androidmatkaa.PannaTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ana.kaar.R;

/** Sangam, odd-even and all-in-one bet screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SangamTest extends StandInSupport {

    /**
     * Runs after StandInSupport's startServer, so server and user are already set.
     */
    @Before
    public void unlockedBeforeTheOpen() {
        loggedInAndUnlocked();
        // 09:00 comes before the 10:00 open_time that open passes, so open-session bets are
        // accepted.
        server.state.fixedTime = LocalTime.of(9, 0);
    }

    static ArrayList<String> panasAndDigits() {
        // Every pana from panas(0), then the ten single digits, so AllinOne accepts both "5" and
        // "123".
        ArrayList<String> list = panas(0);
        for (int digit = 0; digit < 10; digit++) {
            list.add(String.valueOf(digit));
        }
        return list;
    }

    /** Enters one pair and its points, adds it and submits the slip. */
    static void betPair(Activity screen, String first, String second, String points) throws Exception {
        // One pair per slip: after submit the slip holds nothing, so later checks see a single
        // bid.
        type(screen, R.id.first_number, first);
        type(screen, R.id.second_number, second);
        type(screen, R.id.bet_amount, points);
        click(screen, R.id.add_bet);
        submit(screen);
    }

    @Test
    public void halfSangamsSecondModeBetsAnOpenDigitWithAClosePana() throws Exception {
        // The close-session tile opens halfsangam in its second mode, where the second field takes
        // a close pana.
        halfsangam screen = next(tile(R.id.tile_half_sangam_close), halfsangam.class);
        assertEquals("Close pana", screen.secondInput.getHint().toString());
        betPair(screen, "4", "123", "10");
        // The server stores the pair as first, space, dash, space, second.
        assertEquals("4 - 123", assertPlaced(server, user, 10, 1, "halfsangam").get(0).optString("number"));
    }

    @Test
    public void fullSangamBetsTwoPanas() throws Exception {
        fullsangam screen = next(tile(R.id.tile_open_close_pana), fullsangam.class);
        betPair(screen, "123", "456", "20");
        assertEquals("123 - 456", assertPlaced(server, user, 20, 1, "fullsangam").get(0).optString("number"));
        // After the reply the slip is emptied and the count goes back to 0.
        assertEquals("0", screen.countView.getText().toString());
    }

    @Test
    public void familySangamBetsTwoPanas() throws Exception {
        // Opened directly with an empty list and the fullsangam game, so the pair 550 and 799 is
        // accepted without a list.
        FamilySangam screen = open(FamilySangam.class, "fullsangam", new ArrayList<>());
        betPair(screen, "550", "799", "30");
        assertEquals("550 - 799", assertPlaced(server, user, 30, 1, "fullsangam").get(0).optString("number"));
    }

    @Test
    public void oddEvenBetsFiveDigitsPerSession() throws Exception {
        OddEven screen = open(OddEven.class, "single", new ArrayList<>());
        type(screen, R.id.bet_amount, "10");
        // The first add, on the open session with the default choice, books five digits at 10
        // points.
        click(screen, R.id.add_bet);
        click(screen, R.id.close_tab);
        // On the close session with even chosen, the next add books five more digits at 20 points.
        click(screen, R.id.even);
        type(screen, R.id.bet_amount, "20");
        click(screen, R.id.add_bet);
        submit(screen);
        // 5 × 10 + 5 × 20 = 150 points in 10 bids, kept in the order they were added.
        List<JSONObject> bids = assertPlaced(server, user, 150, 10, "single");
        assertEquals("1 OPEN", bids.get(0).optString("number") + " " + bids.get(0).optString("session"));
        assertEquals("8 CLOSE", bids.get(9).optString("number") + " " + bids.get(9).optString("session"));
    }

    @Test
    public void allInOneBetsDigitsAndPanasOfItsList() throws Exception {
        AllinOne screen = open(AllinOne.class, "single", panasAndDigits());
        type(screen, R.id.bet_number, "5");
        type(screen, R.id.bet_amount, "10");
        click(screen, R.id.add_bet);
        type(screen, R.id.bet_number, "123");
        type(screen, R.id.bet_amount, "20");
        click(screen, R.id.add_bet);
        submit(screen);
        // 5 at 10 and 123 at 20 make 30; 123 was added second, so it is bid 1.
        assertEquals("123", assertPlaced(server, user, 30, 2, "single").get(1).optString("number"));
    }

    @Test
    public void halfSangamFromTheMenuRefusesWhatIsNoPanaOrNoDigitAndPlacesAValidPair() throws Exception {
        Activity menu = JodiTest.tile(R.id.tile_digit_jodi);
        // Drops intents the menu started earlier, so next finds the one started by this click.
        shadowOf(menu).clearNextStartedActivities();
        click(menu, R.id.tile_half_sangam);
        int numbers = BetFlowTest.next(menu, halfsangam.class).validNumbers.size();
        // A second tap sends the same numbers, not the first tap's twice.
        click(menu, R.id.tile_half_sangam);
        halfsangam screen = BetFlowTest.next(menu, halfsangam.class);
        assertEquals(numbers, screen.validNumbers.size());
        // Each pair is malformed: 321 is not in rising order, 85 has only two digits, and 45 is
        // not a single digit.
        for (String[] pair : new String[][] {{"321", "4"}, {"85", "3"}, {"123", "45"}}) {
            type(screen, R.id.first_number, pair[0]);
            type(screen, R.id.second_number, pair[1]);
            type(screen, R.id.bet_amount, "10");
            click(screen, R.id.add_bet);
            assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        }
        // None of the refused pairs reached the slip.
        assertTrue(screen.betNumbers.isEmpty());
        betPair(screen, "123", "4", "10");
        assertEquals("123 - 4", assertPlaced(server, user, 10, 1, "halfsangam").get(0).optString("number"));
        // The total goes back to 0 once the slip is sent.
        assertEquals("0", screen.totalBidView.getText().toString());
    }
}
