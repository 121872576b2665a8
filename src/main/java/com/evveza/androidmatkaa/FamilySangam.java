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

public class FamilySangam extends AppCompatActivity implements IndexCallback {

    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> gameTypes = new ArrayList<>();
    public int totalPoints;
    public TextView countView, totalView;
    public View submitBar;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSelected(int position) {
        numbers.remove(position);
        amounts.remove(position);
        gameTypes.remove(position);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetListAdapter(numbers, amounts, gameTypes, this));
        submitBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        countView.setText(String.valueOf(numbers.size()));
        totalPoints = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalPoints += Integer.parseInt(amounts.get(i));
        }
        totalView.setText(String.valueOf(totalPoints));
    }
}
