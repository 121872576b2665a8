/*
 * Drives the game rates, chart, how-to-play, videos, notice and idea screens under Robolectric
 * against the local server, whose tables the tests seed beforehand and read back afterwards. Each
 * test logs in and unlocks first. It then opens a screen from home with the shared click and start
 * helpers and waits for the asynchronous load. Last, it checks the views or the server tables.
 * page fetches a URL over HTTP, so a chart link can be checked against what the server really
 * serves.
 */
package com.evveza.androidmatkaa;

import static com.evveza.androidmatkaa.ProfileTest.click;
import static com.evveza.androidmatkaa.ProfileTest.home;
import static com.evveza.androidmatkaa.ProfileTest.start;
import static com.evveza.androidmatkaa.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ana.kaar.R;
import app.ui.MarketGridAdapter;

@RunWith(RobolectricTestRunner.class)
public class InfoTest extends StandInSupport {

    @Test
    public void gameRatesComeFromTheServer() throws Exception {
        loggedInAndUnlocked();
        // Only row 0's rate is changed, so the single rate shows the new value while the jodi,
        // star and Delhi rates keep the seeded values asserted below.
        server.state.table("rates").get(0).put("rate", "9.8");
        rate screen = start(rate.class, click(home(), R.id.game_rate));
        // Rates arrive asynchronously, so the test waits on the single field before reading the
        // others; the expected "₹ 9.8" shows the raw rate string is shown after a "₹ " prefix.
        waitFor(() -> text(screen, R.id.single).equals("₹ 9.8"));
        assertEquals("₹ 95", text(screen, R.id.jodi));
        assertEquals("₹ 150", text(screen, R.id.star_single_patti));
        assertEquals("₹ 95", text(screen, R.id.delhi_jodi));
    }

    @Test
    public void chartMenuListsMarketsAndOpensAMarketsChart() throws Exception {
        loggedInAndUnlocked();
        chart_menu menu = start(chart_menu.class, click(home(), R.id.chart));
        // The adapter is attached only once the market list has loaded, so its presence marks the
        // load as done.
        waitFor(() -> menu.marketList.getAdapter() != null);
        assertEquals("[KALYAN, MILAN DAY, TIME BAZAR]", menu.markets.toString());
        menu.marketList.measure(0, 0);
        // Measuring and laying out the list gives it a size, so view holders are bound and
        // position 2 (TIME BAZAR, in the order asserted above) can be clicked.
        menu.marketList.layout(0, 0, 480, 2000);
        ((MarketGridAdapter.MarketHolder) menu.marketList.findViewHolderForAdapterPosition(2)).panel.performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        charts chart = start(charts.class, open);
        String href = shadowOf(chart.webView).getLastLoadedUrl();
        // The space in the market name is encoded as "+" in the panel URL.
        assertEquals(server.url() + "/results/panel/TIME+BAZAR", href);
        assertTrue(page(href).contains("123-68-459"));

        // Seeds a starline slot result and a Delhi market result: the starline chart must show
        // panna and digit as "128-1", and the Delhi chart the open and close digits joined as
        // "47".
        server.state.market("10:00 AM").openPanna = "128";
        server.state.market("10:00 AM").openDigit = "1";
        server.state.market("DISAWAR").openDigit = "4";
        server.state.market("DISAWAR").closeDigit = "7";
        starline_timings starline = start(starline_timings.class, click(home(), R.id.play_starline));
        DelhiJodiMarkets delhi = start(DelhiJodiMarkets.class, click(home(), R.id.play_starline2));
        // The starline chart link is read from the "href" extra but the Delhi one from "url".
        assertTrue(page(click(starline, R.id.chart).getStringExtra("href")).contains("128-1")
                && page(click(delhi, R.id.chart).getStringExtra("url")).contains("47"));
    }

    @Test
    public void rateChartsVideosAndNoticeShowAConnectionErrorForAPageInsteadOfJson() throws Exception {
        loggedInAndUnlocked();
        // Videos and notice both load from the content table, so it is named once for each screen.
        pageInsteadOfJson("rates", () -> start(rate.class, click(home(), R.id.game_rate)));
        pageInsteadOfJson("chart_markets", () -> start(chart_menu.class, click(home(), R.id.chart)));
        pageInsteadOfJson("content", () -> start(Videos.class, click(home(), R.id.videos)));
        pageInsteadOfJson("content", () -> start(notice.class, click(home(), R.id.notice)));
    }

    /**
     * Reads the whole response body: the \A delimiter matches only at the start of input, so
     * next() returns everything as one token and throws NoSuchElementException on an empty body.
     */
    static String page(String url) throws Exception {
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return page.useDelimiter("\\A").next();
        }
    }

    @Test
    public void howToPlayAndVideosShowTheServersContent() throws Exception {
        loggedInAndUnlocked();
        // Row 1 of content feeds the videos screen; the rules screen is only checked for
        // containing "How to play".
        server.state.table("content").get(1).put("content", "<p>Watch the Kalyan guide</p>");
        MainActivity2 home = home();
        WebView rules = start(howot.class, click(home, R.id.how_to_play)).webView;
        WebView videos = start(Videos.class, click(home, R.id.videos)).webView;
        // Both pages load independently, so the wait holds until each WebView has received data.
        waitFor(() -> shadowOf(rules).getLastLoadDataWithBaseURL() != null
                && shadowOf(videos).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(rules).getLastLoadDataWithBaseURL().data.contains("How to play"));
        assertEquals("<p>Watch the Kalyan guide</p>", shadowOf(videos).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void submitIdeaStoresItAndRefusesAnEmptyOne() throws Exception {
        loggedInAndUnlocked();
        SubmitIdea screen = start(SubmitIdea.class, click(home(), R.id.idea));
        // A click with an empty field must only set the error; the later count of exactly one idea
        // shows that nothing was sent.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter idea", screen.ideaField.getError());
        screen.ideaField.setText("Add a dark theme");
        screen.findViewById(R.id.submit).performClick();
        // The field is cleared once the server has accepted the idea, so an empty field marks the
        // request as finished.
        waitFor(() -> screen.ideaField.getText().length() == 0);
        assertEquals("Thank you, your idea has been submitted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.table("ideas").size());
        assertEquals("Add a dark theme", server.state.table("ideas").get(0).getString("idea"));
        // The stored idea carries the logged-in user's mobile number.
        assertEquals(user.mobile, server.state.table("ideas").get(0).getString("mobile"));
    }
}
