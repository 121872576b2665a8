package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BetListAdapter;
import app.ui.IndexCallback;

import java.util.ArrayList;

public class choice_pana_spdp extends AppCompatActivity implements IndexCallback {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSelected(int position) {
        selectedNumbers.remove(position);
        selectedAmounts.remove(position);
        selectedRemarks.remove(position);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetListAdapter(selectedNumbers, selectedAmounts, selectedRemarks, this));
        submitBar.setVisibility(selectedNumbers.size() > 0 ? View.VISIBLE : View.GONE);
        countView.setText(String.valueOf(selectedNumbers.size()));
        totalAmount = 0;
        for (int i = 0; i < selectedAmounts.size(); i++) {
            totalAmount += Integer.parseInt(selectedAmounts.get(i));
        }
        totalView.setText(String.valueOf(totalAmount));
    }
}
