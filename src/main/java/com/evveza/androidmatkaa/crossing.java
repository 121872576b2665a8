package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressDialogHelper;

import java.util.ArrayList;

public class crossing extends AppCompatActivity {

    public String currentDigits = "";
    public ArrayList<String> pairs = new ArrayList<>();
    public RecyclerView pairsList;
    public EditText digitsView, amountInput;
    public TextView totalText;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
