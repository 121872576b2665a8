/*
 * A group betting screen for one market and game. fillGroups runs once in onCreate over all 220
 * panas. For "Two Digit Panel" it maps each allowed jodi to the panas holding both its digits; for
 * other games it builds families of panas linked by swapping digits for their +5 counterparts.
 * Add, tabs, back and submit go to numbered listener classes that receive this activity. Bets sit
 * in the parallel numbers/amounts/sessions lists, and onSelected removes a row and redraws the
 * total. Every resume runs the SessionLock check.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callback.DispatchCallback;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.retry.CallbackAdapter;
import app.ui.ActionClickListener;
import app.ui.BetConfirmClickListener;
import app.ui.BetListAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class group_jodi extends AppCompatActivity implements IndexCallback, BetResetNotifier.Listener {

    public static int counter = 0;
    public static int defaultCode = 0;

    public EditText numberField, amountField;
    public ArrayList<String> validNumbers;
    /**
     * Keyed by each jodi in validNumbers and filled only for "Two Digit Panel".
     */
    public Map<String, ArrayList<String>> numberGroups = new HashMap<>();
    /**
     * Filled only for the other games. Each distinct family is stored once.
     */
    public ArrayList<ArrayList<String>> groups = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();
    public int total;
    public TextView bidCountText, totalText;
    public View bidsLayout;
    public RecyclerView betList;
    public TextView openTab, closeTab;
    public int session;
    public String marketType;
    public String game, gameName, market;
    public String numbersText, amountsText, typesText;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_jodi);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        marketType = getIntent().getStringExtra("open_av");
        // Game name, e.g. market "X" with game "Y" shows "X Y".
        gameName = market + " " + game;
        ((TextView) findViewById(R.id.title)).setText(gameName);
        numberField = findViewById(R.id.number);
        amountField = findViewById(R.id.amount);
        openTab = findViewById(R.id.open_tab);
        closeTab = findViewById(R.id.close_tab);
        betList = findViewById(R.id.recyclerview);
        bidsLayout = findViewById(R.id.bids_container);
        bidCountText = findViewById(R.id.total_bid);
        totalText = findViewById(R.id.total_amount);
        fillGroups();
        findViewById(R.id.back).setOnClickListener(new BetConfirmClickListener(this, 1));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(21, this));
        openTab.setOnClickListener(new ClickDispatcher2(14, this));
        closeTab.setOnClickListener(new ActionClickListener(this, 15));
        findViewById(R.id.submit).setOnClickListener(new BetConfirmClickListener(this, 0));
        // A missing "open_av" (null) also selects the close tab.
        if (!"1".equals(marketType)) {
            closeTab.performClick();
        }
        // Launcher results go to CallbackAdapter(9, this).
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(9, this));
    }

    // Two Digit Panel: each jodi stands for every pana holding both its digits. Other games: a
    // pana stands for its family (each digit kept or swapped for its cut, digit + 5).
    public void fillGroups() {
        // Panas are added single, double, then triple patti, so an index in this list ranks them
        // in that order.
        final ArrayList<String> panas = new ArrayList<>();
        games.addPanas(panas, 3);
        games.addPanas(panas, 2);
        games.addPanas(panas, 1);
        if (game.equals("Two Digit Panel")) {
            for (String jodi : validNumbers) {
                ArrayList<String> members = new ArrayList<>();
                for (String pana : panas) {
                    // Removing the jodi's first digit once shortens the pana only if it held that
                    // digit; the rest must then hold the second digit. For jodi "12": "123" leaves
                    // "23" and is kept, "111" leaves "11" and is dropped, and "456" stays three
                    // long and is dropped.
                    String rest = pana.replaceFirst(jodi.substring(0, 1), "");
                    if (rest.length() == 2 && rest.contains(jodi.substring(1))) {
                        members.add(pana);
                    }
                }
                numberGroups.put(jodi, members);
            }
            return;
        }
        String order = "1234567890";
        for (String pana : panas) {
            ArrayList<String> family = new ArrayList<>();
            // swap is a 3-bit mask, and bit k replaces digit k with (d + 5) % 10. For "123", mask
            // 1 gives 6,2,3 and mask 7 gives 6,7,8.
            for (int swap = 0; swap < 8; swap++) {
                Character[] digits = new Character[3];
                for (int k = 0; k < 3; k++) {
                    int d = pana.charAt(k) - '0';
                    digits[k] = (char) ('0' + ((swap >> k & 1) == 1 ? (d + 5) % 10 : d));
                }
                // Sorting with 0 last puts the member in the same form as the pana list, e.g.
                // 6,2,3 becomes "236".
                Arrays.sort(digits, (a, b) -> order.indexOf(a) - order.indexOf(b));
                String member = "" + digits[0] + digits[1] + digits[2];
                // Repeated digits produce duplicates: for "112", masks 1 and 2 both give "126".
                if (!family.contains(member)) {
                    family.add(member);
                }
            }
            // Every sorted member is an ascending pana in that list, so indexOf always finds it,
            // and each family ends up in one fixed order.
            Collections.sort(family, (a, b) -> panas.indexOf(a) - panas.indexOf(b));
            // Adding 5 twice gives back the original digit, so every member of a family yields the
            // same set of members. Once sorted, families compare equal and each is stored once.
            if (!groups.contains(family)) {
                groups.add(family);
            }
        }
    }

    @Override
    public void onReset() {
        // Delegates to DispatchCallback with code 20.
        new DispatchCallback(20, this).onReset();
    }

    public void refresh() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }

    @Override
    public void onSelected(int position) {
        numbers.remove(position);
        amounts.remove(position);
        sessions.remove(position);
        // All three lists lose the same index, then the list is redrawn and total takes the
        // returned sum.
        total = BetListAdapter.show(betList, numbers, amounts, sessions, this, bidsLayout, bidCountText, totalText);
    }
}
