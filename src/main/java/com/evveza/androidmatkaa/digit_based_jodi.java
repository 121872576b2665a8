package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetListAdapter;
import app.ui.IndexCallback;

import java.util.ArrayList;

public class digit_based_jodi extends AppCompatActivity implements IndexCallback {

    public static int defaultCode = 0;

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public int totalAmount;
    public TextView totalBidView, totalAmountView;
    public View bottomBar;
    public RecyclerView recyclerView;
    public TextView openTab, closeTab;
    public int session;
    public String openAvailable;
    public String market;
    public String numbersParam, typesParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSelected(int position) {
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetListAdapter(numbers, amounts, types, this));
        bottomBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalBidView.setText(String.valueOf(numbers.size()));
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalAmountView.setText(String.valueOf(totalAmount));
    }
}
