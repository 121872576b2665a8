package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

public class login extends AppCompatActivity {

    public static int loginCode = 0;

    public EditText mobileField, passwordInput;
    public ImageView passwordToggle;
    public ProgressDialogHelper loader;
    public String name, email, username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
