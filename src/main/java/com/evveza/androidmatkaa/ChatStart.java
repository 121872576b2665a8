/*
 * Search screen for opening a chat. The search field's key listener and the back button get
 * listener objects. Search replies come to showResults, which parses them with
 * ChatList.readConversations into results and notifies the adapter only on success. Tapping a row
 * calls onSelected with its index, which opens ChatScreen for that conversation's mobile.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.ui.ChatConversation;
import app.ui.ChatSearchKeyListener;
import app.ui.ConversationAdapter;
import app.ui.IndexCallback;
import app.ui.LockApplication;

public class ChatStart extends AppCompatActivity implements IndexCallback {

    public EditText searchInput;
    public View loadingView;
    /**
     * Shared with the adapter and refilled in place by readConversations.
     */
    public final ArrayList<ChatConversation> results = new ArrayList<>();
    public ConversationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_start);
        searchInput = findViewById(R.id.search);
        loadingView = findViewById(R.id.loading);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(4, this));
        searchInput.setOnKeyListener(new ChatSearchKeyListener(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationAdapter(results, this);
        recyclerView.setAdapter(adapter);
    }

    // The search reply (UsernameErrorListener kind 6).
    public void showResults(String response) {
        if (ChatList.readConversations(this, response, results)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelected(int position) {
        // position indexes results, the same list the adapter draws.
        startActivity(new Intent(this, ChatScreen.class).putExtra("mobile", results.get(position).chatMobile));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
