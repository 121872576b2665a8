/*
 * Bulk entry screen titled with the market plus " Jodi Bulk". It keeps the slip as three parallel
 * lists: numbers, amounts and remarks. Back and add go through ClickDispatcher classes, the second
 * tab goes through app.click.ActionClickListener and submit goes through
 * app.ui.ActionClickListener with code 17. The first tab is handled inline and sets selectedTab to
 * 0. Removal arrives through onSelected, and resetFields is passed to CallbackHub. The session
 * check runs on each resume and after an OK result.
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

import app.callbacks.CallbackHub;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.ui.ActionClickListener;
import app.ui.BetListAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;
import app.ui.SessionLock;

import java.util.ArrayList;

public class jodi_bulk extends AppCompatActivity implements IndexCallback, SubmitDialog.ActivityListener {

    public static int counter = 0;

    public EditText numberField, amountField;
    public ArrayList<String> validNumbers;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public int totalAmount;
    public TextView countView, totalView;
    public View submitBar;
    public RecyclerView recyclerView;
    public TextView firstTab, secondTab;
    /**
     * An int field, so it starts at 0 before any tab is tapped.
     */
    public int selectedTab;
    public String marketName, gameType, gameName;
    public String numberString, typeString;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_bulk);
        marketName = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        // The title and the dialog name come from here, so a null "market" extra yields the text
        // "null Jodi Bulk".
        gameName = marketName + " Jodi Bulk";
        ((TextView) findViewById(R.id.title)).setText(gameName);
        numberField = findViewById(R.id.number);
        amountField = findViewById(R.id.amount);
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        recyclerView = findViewById(R.id.recyclerview);
        submitBar = findViewById(R.id.bids_container);
        countView = findViewById(R.id.total_bid);
        totalView = findViewById(R.id.total_amount);
        // Back goes through ClickDispatcher with code 22 rather than a plain finish().
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(22, this));
        // Add goes to ClickDispatcher2 with code 15.
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(15, this));
        firstTab.setOnClickListener(v -> {
            // The active tab gets accent text on login_button_round, and the other gets white text
            // on button_gray_round.
            selectedTab = 0;
            firstTab.setTextColor(getResources().getColor(R.color.accent));
            firstTab.setBackground(getResources().getDrawable(R.drawable.login_button_round));
            secondTab.setTextColor(getResources().getColor(R.color.md_white_1000));
            secondTab.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
        });
        // Fully qualified because the imported ActionClickListener is the app.ui one; the two
        // classes take their arguments in opposite order.
        secondTab.setOnClickListener(new app.click.ActionClickListener(15, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(this, 17));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // Here the launcher itself goes to SessionLock.check, unlike halfsangam, which
                // passes a dialog-listener factory.
                SessionLock.check(this, launcher);
            }
        });
    }

    @Override
    public void resetFields() {
        // Handled by CallbackHub with code 23.
        new CallbackHub(23, this).resetFields();
    }

    @Override
    public void onSelected(int position) {
        // The same index is removed from all three lists, and the redraw then recomputes
        // totalAmount.
        numbers.remove(position);
        amounts.remove(position);
        remarks.remove(position);
        totalAmount = BetListAdapter.show(recyclerView, numbers, amounts, remarks, this, submitBar, countView, totalView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        SessionLock.check(this, launcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
