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

public class single_panna_bulk extends AppCompatActivity implements IndexCallback {

    public static int defaultCode = 0;

    public EditText numberInput, amountInput;
    public ArrayList<String> validNumbers;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessions = new ArrayList<>();
    public int totalAmount;
    public TextView countText, totalText;
    public View submitLayout;
    public RecyclerView betList;
    public TextView firstButton, secondButton;
    public int selectedSession;
    public String gameType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void selectOption(String digit) {
    }

    @Override
    public void onSelected(int position) {
        numbers.remove(position);
        amounts.remove(position);
        sessions.remove(position);
        betList.setLayoutManager(new LinearLayoutManager(this));
        betList.setAdapter(new BetListAdapter(numbers, amounts, sessions, this));
        submitLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        countText.setText(String.valueOf(numbers.size()));
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalText.setText(String.valueOf(totalAmount));
    }
}
