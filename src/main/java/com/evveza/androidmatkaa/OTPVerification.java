package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

public class OTPVerification extends AppCompatActivity {

    public Context context;
    public String mobile, otp;
    public EditText otpInput;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mobile = getIntent().getStringExtra("mobile");
    }
}
