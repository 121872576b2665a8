package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProgressDialogHelper;

public class manual_request extends AppCompatActivity {

    public EditText amountInput, transactionIdInput, noteInput;
    public String image;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
