package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

import java.util.ArrayList;

public class chart_menu extends AppCompatActivity {

    public ProgressDialogHelper loadingDialog;
    public ArrayList<String> markets = new ArrayList<>();
    public RecyclerView marketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
