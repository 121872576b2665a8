package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetListAdapter;
import app.ui.IndexCallback;

import java.util.ArrayList;

public class single_bet extends AppCompatActivity implements IndexCallback {

    public static int defaultCode = 0;

    public EditText numberField, amountField;
    public ArrayList<String> validNumbers;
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
    public String game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSelected(int position) {
        numbers.remove(position);
        amounts.remove(position);
        sessions.remove(position);
        betList.setLayoutManager(new LinearLayoutManager(this));
        betList.setAdapter(new BetListAdapter(numbers, amounts, sessions, this));
        bidsLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        bidCountText.setText(String.valueOf(numbers.size()));
        total = 0;
        for (int i = 0; i < amounts.size(); i++) {
            total += Integer.parseInt(amounts.get(i));
        }
        totalText.setText(String.valueOf(total));
    }
}
