/*
 * Checks the starline, game selection and Delhi market lists at a server clock fixed to noon, plus
 * the bets placed from them. Before each test the user is logged in and the clock is fixed, and
 * the bids table is fetched once for later checks. Each screen is built from the intent that the
 * previous click recorded, and next fails when no intent was started. listed waits for a row
 * count, and confirmAndWaitForBids submits, confirms the dialog and waits for the given number of
 * bids.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalTime;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ana.kaar.R;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class MarketsTest extends StandInSupport {

    /**
     * Fetched once in the setup method and read after bets are placed.
     */
    private List<JSONObject> bids;

    @Before
    public void noonAndLoggedIn() {
        loggedInAndUnlocked();
        // Noon falls after the 10:00 AM starline slot and before 11:00 PM, matching the closed and
        // running statuses asserted below.
        server.state.fixedTime = LocalTime.NOON;
        bids = server.state.table("bids");
    }

    private static Intent next(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Fails at once when a click started no screen, instead of later with a null intent.
        assertNotNull(intent);
        return intent;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView listed(RecyclerView list, int rows) throws InterruptedException {
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    /**
     * The submit bar id differs by screen: main_bulk uses submit_bets, and the jodi screen uses
     * submit.
     */
    private void confirmAndWaitForBids(Activity screen, int submitBar, int count) throws InterruptedException {
        screen.findViewById(submitBar).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> bids.size() == count);
    }

    @Test
    public void starlineTimingsShowResultsAndStateAndARunningSlotTakesABetWithItsTiming() throws Exception {
        State.Market morning = server.state.market("10:00 AM");
        morning.openPanna = "128";
        morning.openDigit = "1";
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.findViewById(R.id.play_starline).performClick();
        starline_timings timings = Robolectric.buildActivity(starline_timings.class, next(home)).setup().get();
        RecyclerView slots = listed(timings.recyclerView, 2);
        View closed = slots.getChildAt(0);
        View running = slots.getChildAt(1);
        // A closed slot shows its result as panna-digit.
        assertEquals("128-1", text(closed, R.id.result));
        assertEquals("Closed for Today", text(closed, R.id.status));
        assertEquals("11:00 PM", text(running, R.id.name));
        assertEquals("Running now", text(running, R.id.status));
        // Clicking a closed slot only shows a toast; no activity is started.
        closed.performClick();
        assertEquals("Market is closed for betting", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(timings).getNextStartedActivity());

        running.performClick();
        starline_games games = Robolectric.buildActivity(starline_games.class, next(timings)).setup().get();
        games.findViewById(R.id.single).performClick();
        main_bulk bulk = Robolectric.buildActivity(main_bulk.class, next(games)).setup().get();
        bulk.amountInput.setText("50");
        // Key 5 adds digit 5 at the typed amount of 50, so the wallet drops to 950.
        bulk.findViewById(R.id.key_5).performClick();
        confirmAndWaitForBids(bulk, R.id.submit_bets, 1);
        JSONObject bid = bids.get(0);
        assertEquals("11:00 PM", bid.getString("market"));
        // The starline bid carries the slot time both as market and as timing.
        assertEquals("11:00 PM", bid.getString("timing"));
        assertEquals("single", bid.getString("game"));
        assertEquals("5", bid.getString("number"));
        assertEquals(950, user.wallet);
    }

    @Test
    public void gameSelectionOpensTheMarketListsAndAStarlineMarketOpensItsTimings() throws Exception {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.findViewById(R.id.game_selection).performClick();
        GameSelection selection = Robolectric.buildActivity(GameSelection.class, next(home)).setup().get();
        selection.findViewById(R.id.main_markets).performClick();
        bazar mainMarkets = Robolectric.buildActivity(bazar.class, next(selection)).setup().get();
        LinearLayout rows = mainMarkets.findViewById(R.id.market_list);
        waitFor(() -> rows.getChildCount() == 3);
        // Row 1 is MILAN DAY in the seeded market order.
        rows.getChildAt(1).performClick();
        Intent game = next(mainMarkets);
        assertEquals(games.class.getName(), game.getComponent().getClassName());
        assertEquals("MILAN DAY", game.getStringExtra("market"));
        selection.findViewById(R.id.delhi_markets).performClick();
        assertEquals(DelhiJodiMarkets.class.getName(), next(selection).getComponent().getClassName());

        selection.findViewById(R.id.starline).performClick();
        starline_markets screen = Robolectric.buildActivity(starline_markets.class, next(selection)).setup().get();
        RecyclerView list = listed(screen.marketsRecyclerView, 2);
        // Starline market rows are plain TextViews showing the slot time.
        assertEquals("10:00 AM", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(1).performClick();
        Intent timings = next(screen);
        assertEquals(starline_timings.class.getName(), timings.getComponent().getClassName());
        assertEquals("11:00 PM", timings.getStringExtra("market"));
    }

    @Test
    public void delhiMarketsShowClosedResultsAndAnOpenMarketsGameTakesABet() throws Exception {
        State.Market disawar = server.state.market("DISAWAR");
        disawar.openDigit = "4";
        disawar.closeDigit = "7";
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.findViewById(R.id.play_starline2).performClick();
        DelhiJodiMarkets markets = Robolectric.buildActivity(DelhiJodiMarkets.class, next(home)).setup().get();
        RecyclerView rows = listed(markets.recyclerView, 2);
        View gali = rows.getChildAt(0);
        View closed = rows.getChildAt(1);
        assertEquals("Running now", text(gali, R.id.status));
        assertEquals("Closed for Today", text(closed, R.id.status));
        // The open and close times and the hidden close image are joined, so one assertion covers
        // all three.
        assertEquals("11:00 PM 11:00 PM " + View.GONE, text(gali, R.id.open_time) + " " + text(gali, R.id.close_time) + " " + gali.findViewById(R.id.close_image).getVisibility());
        // Play on a closed market opens a result dialog instead of the games screen; "47" joins
        // DISAWAR's open and close digits.
        closed.findViewById(R.id.play_game).performClick();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("DISAWAR", text(result.getWindow().getDecorView(), R.id.market_name));
        assertEquals("47", text(result.getWindow().getDecorView(), R.id.open_result));
        assertEquals(null, shadowOf(markets).getNextStartedActivity());

        gali.findViewById(R.id.play_game).performClick();
        DelhiGames games = Robolectric.buildActivity(DelhiGames.class, next(markets)).setup().get();
        games.findViewById(R.id.jodi).performClick();
        digit_based_jodi jodi = Robolectric.buildActivity(digit_based_jodi.class, next(games)).setup().get();
        // Left 4 and right 7 make jodi "47" at 20, so the wallet ends at 1000 − 20 = 980.
        jodi.leftDigit.setText("4");
        jodi.rightDigit.setText("7");
        jodi.amountField.setText("20");
        jodi.findViewById(R.id.add).performClick();
        confirmAndWaitForBids(jodi, R.id.submit, 1);
        JSONObject bid = bids.get(0);
        assertEquals("GALI", bid.getString("market"));
        assertEquals("jodi", bid.getString("game"));
        assertEquals("47", bid.getString("number"));
        assertEquals(980, user.wallet);
    }
}
