/*
 * PIN entry screen: onCreate opens the "appkey" preferences, records which screen started it
 * through the "starting" extra, and gives the submit and recover buttons handlers built around
 * this activity.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;
import app.click.ClickDispatcher2;
import app.ui.RecoverAccountClickListener;

public class LockScreen extends AppCompatActivity {

    public EditText pinField;
    public SharedPreferences prefs;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        prefs = getSharedPreferences("appkey", MODE_PRIVATE);
        // A missing extra becomes an empty string, so source is never null after onCreate.
        source = getIntent().getStringExtra("starting");
        if (source == null) {
            source = "";
        }
        pinField = findViewById(R.id.pin);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(5, this));
        findViewById(R.id.recover).setOnClickListener(new RecoverAccountClickListener(this));
    }
}
