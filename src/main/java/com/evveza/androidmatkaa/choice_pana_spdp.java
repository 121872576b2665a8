/*
 * Builds a list of pana bets for one market. onCreate sorts the intent's three-character numbers
 * into spNumbers, dpNumbers and panaNumbers, binds the digit, amount and check-box inputs and the
 * two tabs, and starts on the second tab unless open_av is "1". Added bets live in the parallel
 * lists selectedNumbers, selectedAmounts and selectedRemarks, where one index forms one bet.
 * Adding and submitting go through ClickDispatcher2 and the two ActionClickListener types, and
 * resetFields delegates to CallbackHub. When a launched activity returns RESULT_OK, the session
 * check runs again.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import app.callbacks.CallbackHub;
import app.click.ActionClickListener;
import app.click.ClickDispatcher2;
import app.ui.BetListAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class choice_pana_spdp extends AppCompatActivity implements IndexCallback, SubmitDialog.ActivityListener {

    public static int counter = 0;

    public EditText firstDigitField, secondDigitField, thirdDigitField, amountField;
    public CheckBox spCheckBox, dpCheckBox, panaCheckBox;
    public ArrayList<String> spNumbers = new ArrayList<>();
    public ArrayList<String> dpNumbers = new ArrayList<>();
    public ArrayList<String> panaNumbers = new ArrayList<>();
    public ArrayList<String> selectedNumbers = new ArrayList<>();
    public ArrayList<String> selectedAmounts = new ArrayList<>();
    public ArrayList<String> selectedRemarks = new ArrayList<>();
    public int totalAmount;
    public TextView countView, totalView;
    public View submitBar;
    public RecyclerView recyclerView;
    public TextView firstTab, secondTab;
    public int marketMode;
    public String market, game, gameName;
    public String joinedNumbers, typeString;
    public String openAvailable;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_pana_spdp);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        gameName = market;
        openAvailable = getIntent().getStringExtra("open_av");
        // The pana list is split by how many digits repeat: none (SP), two (DP), all three (TP).
        for (String pana : getIntent().getStringArrayListExtra("list")) {
            // Entries of any other length, such as "12" or "1234", go into none of the lists.
            if (pana.length() == 3) {
                boolean ab = pana.charAt(0) == pana.charAt(1);
                boolean bc = pana.charAt(1) == pana.charAt(2);
                boolean ac = pana.charAt(0) == pana.charAt(2);
                // "111" has ab and bc set and lands in panaNumbers. "112" (ab) and "121" (ac only)
                // land in dpNumbers, and "123" lands in spNumbers. ab together with bc already
                // implies ac.
                if (ab && bc) {
                    panaNumbers.add(pana);
                } else if (ab || bc || ac) {
                    dpNumbers.add(pana);
                } else {
                    spNumbers.add(pana);
                }
            }
        }
        ((TextView) findViewById(R.id.title)).setText(market);
        firstDigitField = findViewById(R.id.first_digit);
        secondDigitField = findViewById(R.id.second_digit);
        thirdDigitField = findViewById(R.id.third_digit);
        amountField = findViewById(R.id.bet_amount);
        spCheckBox = findViewById(R.id.sp_check);
        dpCheckBox = findViewById(R.id.dp_check);
        panaCheckBox = findViewById(R.id.tp_check);
        firstTab = findViewById(R.id.open_tab);
        secondTab = findViewById(R.id.close_tab);
        recyclerView = findViewById(R.id.bet_list);
        submitBar = findViewById(R.id.submit_bar);
        countView = findViewById(R.id.bid_count);
        totalView = findViewById(R.id.bid_total);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.add_bet).setOnClickListener(new ClickDispatcher2(12, this));
        // Tapping the first tab sets marketMode to 0 and swaps text colour and background with the
        // second tab.
        firstTab.setOnClickListener(v -> {
            marketMode = 0;
            firstTab.setTextColor(getResources().getColor(R.color.accent));
            firstTab.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            secondTab.setTextColor(getResources().getColor(R.color.md_white_1000));
            secondTab.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        // The second tab uses a separate listener class with code 12, so its styling and mode are
        // set outside this class.
        secondTab.setOnClickListener(new ActionClickListener(12, this));
        // Both ActionClickListener types are used here. app.click is the imported one, so the
        // app.ui type is written out in full.
        findViewById(R.id.submit_bets).setOnClickListener(new app.ui.ActionClickListener(this, 12));
        // performClick runs the second tab's listener at once, so a missing or non-"1" open_av
        // opens on that tab. Otherwise marketMode keeps its default of 0, and the first tab's
        // listener never runs.
        if (!"1".equals(openAvailable)) {
            secondTab.performClick();
        }
        // The launcher is still registered within onCreate, before STARTED, so the reload in
        // onResume can pass it on.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reload();
            }
        });
    }

    public void reload() {
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }

    @Override
    public void resetFields() {
        new CallbackHub(21, this).resetFields();
    }

    @Override
    public void onSelected(int position) {
        // position has to be valid in all three lists, and removing it from each one keeps them
        // aligned. From three bets, removing position 1 leaves two, and the old indexes 0 and 2
        // become 0 and 1.
        selectedNumbers.remove(position);
        selectedAmounts.remove(position);
        selectedRemarks.remove(position);
        // BetListAdapter.show redraws the list and returns the new total, which replaces
        // totalAmount.
        totalAmount = BetListAdapter.show(recyclerView, selectedNumbers, selectedAmounts, selectedRemarks, this, submitBar, countView, totalView);
    }
}
