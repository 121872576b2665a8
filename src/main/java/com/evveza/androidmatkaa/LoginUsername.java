/*
 * Username login step: the field is kept public for the login (code 9) and back (code 8)
 * ClickDispatcher handlers, which both receive this activity.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;
import app.click.ClickDispatcher;

public class LoginUsername extends AppCompatActivity {

    public EditText usernameField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_username);
        usernameField = findViewById(R.id.username);
        findViewById(R.id.login).setOnClickListener(new ClickDispatcher(9, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));
    }
}
