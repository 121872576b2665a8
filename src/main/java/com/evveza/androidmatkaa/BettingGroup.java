package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetAdapter;
import app.ui.IndexCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class BettingGroup extends AppCompatActivity implements IndexCallback {

    public TextView digitButton0, digitButton1, digitButton2, digitButton3, digitButton4,
            digitButton5, digitButton6, digitButton7, digitButton8, digitButton9;
    public ArrayList<String> numbers = new ArrayList<>();
    public HashMap<String, String> amounts = new HashMap<>();
    public BetAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public int totalPoints;
    public TextView totalView;
    public View submitBar;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void selectDigit(String digit) {
    }

    public void onAmountChanged(int position) {
        totalPoints = 0;
        for (String amount : amounts.values()) {
            totalPoints += Integer.parseInt(amount);
        }
        totalView.setText(String.valueOf(totalPoints));
        submitBar.setVisibility(totalPoints > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelected(int position) {
        onAmountChanged(position);
    }
}
