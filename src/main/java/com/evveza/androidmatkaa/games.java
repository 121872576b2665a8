/*
 * The game menu for one market, with its open/close availability flags and times read from the
 * starting intent. Most tiles are handled by numbered listener classes. Those set up through
 * gameTile first check their session flag: a flag other than "1" shows the market-closed dialog,
 * otherwise the tile refills the shared gameList with allowed numbers and starts the betting
 * screen with market, game name, list and times. addPanas generates the ascending pana lists and
 * is also called from group_jodi. Every resume runs the session check.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.ui.DialogActionListener2;
import app.ui.DismissDialogListener;
import app.ui.GameClickListener;
import app.ui.GameMenuClickListener;
import app.ui.GameMenuClickListener3;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;
import java.util.Locale;

public class games extends AppCompatActivity {

    public static int counter = 0;
    public static int defaultCode = 0;
    public static int requestCode = 0;

    public Context context = this;
    public String market, openTime, closeTime;
    public String openAv, closeAvailable;
    /**
     * One shared buffer. Each tile clears and refills it right before putting it in the intent, so
     * it only ever holds the last tile's numbers.
     */
    public ArrayList<String> gameList = new ArrayList<>();
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        market = getIntent().getStringExtra("market");
        openAv = getIntent().getStringExtra("is_open");
        closeAvailable = getIntent().getStringExtra("is_close");
        openTime = getIntent().getStringExtra("open_time");
        closeTime = getIntent().getStringExtra("close_time");
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.tile_two_digit_panel).setOnClickListener(new GameClickListener(this, 0));
        findViewById(R.id.tile_sp_motor).setOnClickListener(new GameClickListener(this, 1));
        findViewById(R.id.tile_double_patti).setOnClickListener(new GameClickListener(this, 2));
        findViewById(R.id.tile_full_sangam).setOnClickListener(new GameClickListener(this, 3));
        findViewById(R.id.tile_red_bracket).setOnClickListener(new GameClickListener(this, 4));
        findViewById(R.id.tile_digit_jodi).setOnClickListener(new GameMenuClickListener(this, 0));
        findViewById(R.id.tile_choice_panna).setOnClickListener(new GameMenuClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new GameMenuClickListener(this, 2));
        findViewById(R.id.tile_half_sangam).setOnClickListener(new GameMenuClickListener(this, 3));
        findViewById(R.id.tile_single_bulk).setOnClickListener(new GameMenuClickListener(this, 4));
        findViewById(R.id.tile_jodi).setOnClickListener(new GameMenuClickListener(this, 5));
        findViewById(R.id.tile_panel_group).setOnClickListener(new GameMenuClickListener3(this, 0));
        findViewById(R.id.tile_dp_motor).setOnClickListener(new GameMenuClickListener3(this, 1));
        findViewById(R.id.tile_triple_patti).setOnClickListener(new GameMenuClickListener3(this, 2));
        findViewById(R.id.tile_all_in_one).setOnClickListener(new GameMenuClickListener3(this, 3));
        findViewById(R.id.tile_crossing_jodi).setOnClickListener(new GameMenuClickListener3(this, 4));
        // Single digits on the typed bet screen, and the crossing screen: no tile listener opens
        // them, so they follow the tiles above (single gated on the close session, jodi games on
        // the open one).
        gameTile(R.id.tile_single_digit, closeAvailable, this::addSingle, single_bet.class, "single");
        // The crossing screen gets all 100 jodis "00" to "99".
        gameTile(R.id.tile_crossing, openAv, this::addJodi, crossing.class, "jodi");
        // Pana games are gated on the close session, jodi and sangam games on the open one.
        gameTile(R.id.tile_sp_dp_tp, closeAvailable, this::fillPanaList, SpDpTp.class, "SP DP TP");
        // Only the 120 panas with three different digits.
        gameTile(R.id.tile_digit_group, closeAvailable, this::addSinglePatti, BettingGroup.class, "singlepatti");
        gameTile(R.id.tile_jodi_grid, openAv, this::addJodi, betting.class, "jodi");
        // Gets all 220 panas, in the order single, double, then triple patti.
        gameTile(R.id.tile_open_close_pana, openAv, this::fillPanaList, fullsangam.class, "fullsangam");
        // Half sangam's second mode: an open digit with a close pana from the list.
        findViewById(R.id.tile_half_sangam_close).setOnClickListener(v -> {
            // Gated on the open flag.
            if (!openAv.equals("1")) {
                showClosed();
                return;
            }
            // The list is the 220 panas, then "0" to "9", then whatever fillSangamList appends,
            // which is nothing as written.
            gameList.clear();
            fillPanaList();
            addSingle();
            fillSangamList();
            // Unlike startGame, this adds type "1" and no "open_av" extra.
            startActivity(new Intent(this, halfsangam.class).putExtra("market", market).putExtra("game", "halfsangam").putExtra("type", "1")
                    .putExtra("list", gameList).putExtra("open_time", openTime).putExtra("close_time", closeTime).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
    }

    /**
     * The flag is captured as the field's value when the tile is wired in onCreate, so the tile
     * keeps that value while the activity lives.
     */
    private void gameTile(int id, String session, Runnable fill, Class<?> screen, String game) {
        findViewById(id).setOnClickListener(v -> {
            if (!session.equals("1")) {
                showClosed();
                return;
            }
            gameList.clear();
            fill.run();
            // The list is filled before startGame reads gameList into the intent.
            startGame(screen, game);
        });
    }

    private void startGame(Class<?> screen, String game) {
        startActivity(new Intent(this, screen).putExtra("market", market).putExtra("game", game).putExtra("list", gameList)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", openAv).putExtra("open_time", openTime)
                .putExtra("close_time", closeTime));
    }

    // The market-closed dialog, as the tile listeners build it.
    private void showClosed() {
        // Inflated with no parent, so the dialog supplies the layout's container.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.market_close, null);
        ((TextView) dialogView.findViewById(R.id.market_name)).setText(market);
        ((TextView) dialogView.findViewById(R.id.open_result)).setText(openTime);
        ((TextView) dialogView.findViewById(R.id.open_bid)).setText(openTime);
        ((TextView) dialogView.findViewById(R.id.close_result)).setText(closeTime);
        ((TextView) dialogView.findViewById(R.id.close_bid)).setText(closeTime);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).setCancelable(true).create();
        // The window exists only after create(), and a transparent background lets the inflated
        // layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The submit button in the dialog is handled by DismissDialogListener with code 15.
        dialogView.findViewById(R.id.submit).setOnClickListener(new DismissDialogListener(dialog, 15));
    }

    public void addSingle() {
        for (int i = 0; i < 10; i++) {
            gameList.add(String.valueOf(i));
        }
    }

    public void addJodi() {
        for (int i = 0; i < 100; i++) {
            // Two digits with a leading zero, e.g. 7 gives "07". Locale.US keeps the digits ASCII.
            gameList.add(String.format(Locale.US, "%02d", i));
        }
    }

    public void addSinglePatti() {
        addPanas(gameList, 3);
    }

    public void addDoublePatti() {
        addPanas(gameList, 2);
    }

    public void addTriplePatti() {
        addPanas(gameList, 1);
    }

    public void fillPanaList() {
        addSinglePatti();
        addDoublePatti();
        addTriplePatti();
    }

    // Nothing says which entries the sangam part of the halfsangam list holds.
    public void fillSangamList() {
    }

    // Pana digits ascend with 0 counted as 10; distinct is how many different digits it has.
    public static void addPanas(ArrayList<String> list, int distinct) {
        // Indices run i ≤ j ≤ k over an order with 0 last, so every result ascends with zero as
        // the highest digit. For example (0,0,9) gives "110".
        String order = "1234567890";
        for (int i = 0; i < 10; i++) {
            for (int j = i; j < 10; j++) {
                for (int k = j; k < 10; k++) {
                    // Because the indices never decrease, the number of different digits is one
                    // plus each strict step up. distinct 3 yields 120 panas, 2 yields 90 and 1
                    // yields 10.
                    int count = 1 + (j > i ? 1 : 0) + (k > j ? 1 : 0);
                    if (count == distinct) {
                        list.add("" + order.charAt(i) + order.charAt(j) + order.charAt(k));
                    }
                }
            }
        }
    }

    public void showSessionDialog() {
        // Passes a dialog handler that builds DialogActionListener2 with code 8, where the other
        // screens pass the launcher.
        SessionLock.check(this, dialog -> new DialogActionListener2(this, dialog, 8));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        showSessionDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
