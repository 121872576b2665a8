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

public class CrossingJodi extends AppCompatActivity implements IndexCallback {

    public static int defaultCode = 0;

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public int totalAmount;
    public TextView totalPointsText, totalBetsText;
    public View submitLayout;
    public RecyclerView recyclerView;
    public TextView openButton, closeButton;
    public String openAvailable;
    public String gameName;
    public String numbersText, amountsText;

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
        submitLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        totalPointsText.setText(String.valueOf(numbers.size()));
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalBetsText.setText(String.valueOf(totalAmount));
    }
}
