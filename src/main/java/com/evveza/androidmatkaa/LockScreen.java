package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class LockScreen extends AppCompatActivity {

    public EditText pinField;
    public SharedPreferences prefs;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("appkey", MODE_PRIVATE);
        source = getIntent().getStringExtra("starting");
        if (source == null) {
            source = "";
        }
    }
}
