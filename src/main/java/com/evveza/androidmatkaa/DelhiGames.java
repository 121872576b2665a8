package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

public class DelhiGames extends AppCompatActivity {

    public String market;
    public ArrayList<String> numberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void prepareList() {
        for (int i = 0; i < 100; i++) {
            numberList.add(String.format(Locale.US, "%02d", i));
        }
    }

    public void prepareLaunch() {
        numberList.clear();
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }
}
