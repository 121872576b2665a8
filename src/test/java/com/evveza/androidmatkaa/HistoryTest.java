/*
 * Tests the bid and result history screens against bids placed at a fixed noon through the bulk
 * bet screen. betSingles builds main_bulk directly with the extras a game menu would pass, presses
 * one key per digit, confirms, and waits until the bids table has grown by one row per digit. Each
 * history screen is then reached from home or a menu by taking the started intent and building its
 * target, and the tests check rows, grouping, totals, pages, filters, dates and an error case.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ana.kaar.R;
import app.ui.CheckboxListAdapter;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends StandInSupport {

    /**
     * Indexed by digit value, so KEYS[d] is the key view for digit d.
     */
    private static final int[] KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};
    /**
     * Set in the setup method to the server's bids table, whose size betSingles watches as bids
     * arrive.
     */
    private List<JSONObject> bids;

    @Before
    public void noonAndLoggedIn() {
        loggedInAndUnlocked();
        server.state.fixedTime = LocalTime.NOON;
        bids = server.state.table("bids");
    }

    /** Single digit bets through the bulk bet screen, opened as a market's game menu opens it. */
    private void betSingles(String market, String timing, String amount, String digits) throws Exception {
        // open_av "0" and a null timing are passed exactly as built; only the starline style
        // market "11:00 PM" is given a timing.
        Intent intent = new Intent().putExtra("market", market).putExtra("game", "single")
                .putExtra("open_av", "0").putExtra("timing", timing);
        main_bulk bulk = Robolectric.buildActivity(main_bulk.class, intent).setup().get();
        bulk.amountInput.setText(amount);
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns the character into its index: '7' gives 7.
            bulk.findViewById(KEYS[digit - '0']).performClick();
        }
        // The target size is fixed before submit: 3 bids already stored plus digits "37" means
        // waiting for 5.
        int count = bids.size() + digits.length();
        bulk.findViewById(R.id.submit_bets).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> bids.size() == count);
    }

    private static Intent next(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The screen that home's view id opens. */
    private static Intent fromHome(int id) {
        // A new home is built for each call, so each test starts from a fresh screen.
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.findViewById(id).performClick();
        return next(home);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    @Test
    public void myBidsMenuOpensEachHistory() throws Exception {
        my_bids menu = Robolectric.buildActivity(my_bids.class, fromHome(R.id.my_bids)).setup().get();
        // Each row holds the view id, the expected screen, its type extra and its filter extra;
        // null means the extra must be absent, as getStringExtra then returns null.
        Object[][] rows = {{R.id.main_bids, GameHistory2.class, "main", null},
                {R.id.main_wins, GameHistory2.class, "main", "win"},
                {R.id.starline_bids, GameHistory2.class, "starline", null},
                {R.id.starline_wins, GameHistory2.class, "starline", "win"},
                {R.id.jackpot_bids, GameHistory2.class, "jackpot", null},
                {R.id.jackpot_wins, GameHistory2.class, "jackpot", "win"},
                {R.id.main_results, ResultHistory.class, "main", null},
                {R.id.jackpot_results, ResultHistory.class, "jackpot", null}};
        for (Object[] row : rows) {
            menu.findViewById((int) row[0]).performClick();
            Intent intent = next(menu);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertEquals(row[2], intent.getStringExtra("type"));
            assertEquals(row[3], intent.getStringExtra("filter"));
        }
    }

    @Test
    public void bidHistoryGroupsTheDaysBidsByMarketPerTabAndDate() throws Exception {
        // KALYAN gets 2 bids of 50 and MILAN DAY 1 of 20, for a total of 50 + 50 + 20 = 120; the
        // 10 at "11:00 PM" is not in this main history.
        betSingles("KALYAN", null, "50", "37");
        betSingles("MILAN DAY", null, "20", "1");
        betSingles("11:00 PM", "11:00 PM", "10", "2");
        my_bids menu = Robolectric.buildActivity(my_bids.class, fromHome(R.id.my_bids)).setup().get();
        menu.findViewById(R.id.main_bids).performClick();
        GameHistory2 history = Robolectric.buildActivity(GameHistory2.class, next(menu)).setup().get();
        waitForRows(history.recyclerView, 2);
        // The newest market is listed first, and KALYAN groups its two bids in one row.
        View newest = history.recyclerView.getChildAt(0);
        View kalyan = history.recyclerView.getChildAt(1);
        assertEquals("MILAN DAY", text(newest, R.id.market_title));
        assertEquals("KALYAN", text(kalyan, R.id.market_title));
        assertEquals(2, ((android.view.ViewGroup) kalyan.findViewById(R.id.bids_container)).getChildCount());
        assertEquals("₹120", history.totalAmountView.getText().toString());

        // The second tab has none of these bids, so its list is empty and its total reads ₹0.
        history.tabLayout.getTabAt(1).select();
        assertEquals(0, history.adapter.getItemCount());
        assertEquals("₹0", history.totalAmountView.getText().toString());

        history.tabLayout.getTabAt(0).select();
        history.dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The date is moved to yesterday, when nothing was placed, and the list empties once the
        // label shows that date.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String label = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(yesterday.getTime());
        waitFor(() -> history.dateView.getText().toString().equals(label));
        assertEquals(0, history.adapter.getItemCount());
    }

    @Test
    public void gameHistoryPagesAndFiltersByGameAndSessionAndANoMatchFilterShowsNothing() throws Exception {
        // Eleven digits give 11 bids at "11:00 PM", enough to need a second page of history.
        betSingles("11:00 PM", "11:00 PM", "10", "01234567895");
        starline_timings timings = Robolectric.buildActivity(starline_timings.class, fromHome(R.id.play_starline)).setup().get();
        timings.findViewById(R.id.history).performClick();
        GameHistory history = Robolectric.buildActivity(GameHistory.class, next(timings)).setup().get();
        waitForRows(history.recyclerView, 10);
        // Ten rows fill page one, with one page button each; page two holds the 11th bid.
        assertEquals(2, history.paginationView.getChildCount());
        history.paginationView.getChildAt(1).performClick();
        waitForRows(history.recyclerView, 1);

        history.findViewById(R.id.filter).performClick();
        // The same dialog object is kept and reused on each opening, so its ticks carry over; each
        // click on filter_single flips the single game filter.
        AlertDialog filter = history.filterDialog;
        filter.findViewById(R.id.filter_single).performClick();
        filter.findViewById(R.id.submit).performClick();
        // With single turned off and no other games placed, nothing matches, and the pagination
        // empties too.
        waitForRows(history.recyclerView, 0);
        assertEquals(0, history.paginationView.getChildCount());

        history.findViewById(R.id.filter).performClick();
        filter.findViewById(R.id.filter_single).performClick();
        RecyclerView sessions = filter.findViewById(R.id.recycler);
        // Turning single back on lists its 2 sessions, 10:00 AM first.
        waitFor(() -> sessions.getChildCount() == 2);
        assertEquals("10:00 AM", text(sessions.getChildAt(0), R.id.textView));
        sessions.getChildAt(0).findViewById(R.id.checkbox).performClick();
        // The row recycled for the other, still ticked session leaves this one unticked.
        CheckboxListAdapter checks = (CheckboxListAdapter) sessions.getAdapter();
        checks.onBindViewHolder((CheckboxListAdapter.CheckboxViewHolder) sessions.getChildViewHolder(sessions.getChildAt(0)), 1);
        assertFalse(checks.items.get(0).checked);
        filter.findViewById(R.id.submit).performClick();
        waitForRows(history.recyclerView, 10);
        assertEquals(2, history.paginationView.getChildCount());

        for (String game : new String[] {"Choice panna", "Two Digit Panel", "Panel Group", "SP DP TP"}) {
            // Four bids of other games are added straight to the server, so once single is flipped
            // off again only these 4 are listed.
            server.state.addBid(user, "11:00 PM", game, "OPEN", "128", 10, "11:00 PM");
        }
        history.findViewById(R.id.filter).performClick();
        filter.findViewById(R.id.filter_single).performClick();
        filter.findViewById(R.id.submit).performClick();
        waitForRows(history.recyclerView, 4);
    }

    @Test
    public void bidAndResultHistoryShowAConnectionErrorForAPageInsteadOfJson() throws Exception {
        my_bids menu = Robolectric.buildActivity(my_bids.class, fromHome(R.id.my_bids)).setup().get();
        // pageInsteadOfJson serves a page in place of JSON on the named route while the action
        // runs, for both bid and result history.
        pageInsteadOfJson("games2", () -> {
            menu.findViewById(R.id.main_bids).performClick();
            Robolectric.buildActivity(GameHistory2.class, next(menu)).setup();
        });
        pageInsteadOfJson("result_history", () -> {
            menu.findViewById(R.id.main_results).performClick();
            Robolectric.buildActivity(ResultHistory.class, next(menu)).setup();
        });
    }

    @Test
    public void playedAndResultHistoryListTheirRows() throws Exception {
        betSingles("KALYAN", null, "30", "4");
        Wallet wallet = Robolectric.buildActivity(Wallet.class, fromHome(R.id.wallet)).setup().get();
        wallet.findViewById(R.id.game_history).performClick();
        played playedScreen = Robolectric.buildActivity(played.class, next(wallet)).setup().get();
        waitFor(() -> playedScreen.recyclerView.getChildCount() == 1);
        View row = playedScreen.recyclerView.getChildAt(0);
        assertEquals("KALYAN", text(row, R.id.bazar));
        assertEquals("4", text(row, R.id.bet));
        assertEquals("30", text(row, R.id.amount));
        // The fixed noon is the placing time shown, and the row hides its win amount.
        assertEquals("12:00 PM", text(row, R.id.time));
        assertEquals(View.GONE, row.findViewById(R.id.win_amount_view).getVisibility());

        my_bids menu = Robolectric.buildActivity(my_bids.class, fromHome(R.id.my_bids)).setup().get();
        menu.findViewById(R.id.main_results).performClick();
        ResultHistory results = Robolectric.buildActivity(ResultHistory.class, next(menu)).setup().get();
        // The result history lists 3 markets, with TIME BAZAR third and its result in the form
        // shown.
        waitFor(() -> results.resultList.getChildCount() == 3);
        View timeBazar = results.resultList.getChildAt(2);
        assertEquals("TIME BAZAR", text(timeBazar, R.id.market));
        assertEquals("123-68-459", text(timeBazar, R.id.result));
    }
}
