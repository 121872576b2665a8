/*
 * Screen for entering a PIN: it opens the "appkey" preferences and finds the PIN field, then hands
 * the submit click to a ClickDispatcher built with this activity, which reaches both through the
 * public fields.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;
import app.click.ClickDispatcher;

public class SetMPin extends AppCompatActivity {

    public EditText pinField;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_mpin);
        preferences = getSharedPreferences("appkey", MODE_PRIVATE);
        pinField = findViewById(R.id.pin);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(13, this));
    }
}
