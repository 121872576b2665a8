package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

public class ReoverAccount extends AppCompatActivity {

    public Context activity;
    public String otp;
    public EditText otpInput, mpinInput;
    public JSONObject accountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    public void resendOtp() {
    }
}
