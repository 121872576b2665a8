/*
 * Login form made of mobile and password fields and a password visibility toggle. Every button
 * except username login is passed to a listener class with a numeric code, and each listener
 * receives this activity. Unlike the other screens, this class makes no LockApplication calls.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.ui.PasswordToggleListener;
import app.ui.ProgressDialogHelper;

public class login extends AppCompatActivity {

    public static int loginCode = 0;

    public EditText mobileField, passwordInput;
    public ImageView passwordToggle;
    public ProgressDialogHelper loader;
    /**
     * Public fields that the listeners given this activity can fill.
     */
    public String name, email, username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileField = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        passwordToggle = findViewById(R.id.password_toggle);
        findViewById(R.id.login).setOnClickListener(new ClickDispatcher(23, this));
        passwordToggle.setOnClickListener(new PasswordToggleListener(this));
        // Two different ActionClickListener classes are used: app.click takes the code first, and
        // app.ui takes the activity first.
        findViewById(R.id.signup).setOnClickListener(new app.click.ActionClickListener(16, this));
        findViewById(R.id.forgot).setOnClickListener(new app.ui.ActionClickListener(this, 18));
        findViewById(R.id.support).setOnClickListener(new ClickDispatcher2(16, this));
        // finish() is not called, so the login screen stays underneath the username login it
        // opens.
        findViewById(R.id.username_login).setOnClickListener(v -> startActivity(new Intent(this, LoginUsername.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
