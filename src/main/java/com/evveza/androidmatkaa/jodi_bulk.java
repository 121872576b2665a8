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

public class jodi_bulk extends AppCompatActivity implements IndexCallback {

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
    public int selectedTab;
    public String marketName, gameType, gameName;
    public String numberString, typeString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSelected(int position) {
        numbers.remove(position);
        amounts.remove(position);
        remarks.remove(position);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetListAdapter(numbers, amounts, remarks, this));
        submitBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        countView.setText(String.valueOf(numbers.size()));
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        totalView.setText(String.valueOf(totalAmount));
    }
}
