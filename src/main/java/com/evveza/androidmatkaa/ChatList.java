package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ChatList extends AppCompatActivity {

    public static int chatListCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void reload() {
    }

    public void sendMessage(String message) {
    }
}
