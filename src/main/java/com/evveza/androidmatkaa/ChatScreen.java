/*
 * Shows one chat thread and sends text and file messages into it. The "mobile" extra, when
 * present, is added to every request to choose whose thread is loaded. onCreate loads the thread
 * from "chat_messages", and typed text and uploaded attachments both go through send to
 * "chat_send". Every reply carries the whole conversation, and showMessages replaces the list with
 * it. The sent and shown counters make sure a late reply never overwrites a newer one.
 */
package com.evveza.androidmatkaa;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.AppUtils;
import app.ui.ChatMessage;
import app.ui.ChatMessageAdapter;
import app.ui.FileUploader;
import app.ui.LockApplication;

public class ChatScreen extends AppCompatActivity {

    public RecyclerView recyclerView;
    public EditText messageInput;
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    public ChatMessageAdapter adapter;
    // The user whose chat the admin opened; null for a user's own chat.
    public String mobile;
    public ActivityResultLauncher<String> filePicker;
    // Replies may land out of order: the number of requests sent and of the one whose reply is shown.
    private int sent, shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_screen);
        mobile = getIntent().getStringExtra("mobile");
        recyclerView = findViewById(R.id.recyclerview);
        messageInput = findViewById(R.id.message);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatMessageAdapter(this, messages);
        recyclerView.setAdapter(adapter);
        // Registered in onCreate, as the Activity Result API needs before the activity starts.
        // GetContent hands upload a null Uri when the picker is cancelled.
        filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::upload);
        findViewById(R.id.attach).setOnClickListener(v -> filePicker.launch("*/*"));
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Trimming makes a whitespace-only entry count as empty.
            String text = messageInput.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "Please enter message", Toast.LENGTH_SHORT).show();
                return;
            }
            // The field is cleared once the message is handed to send, before any reply arrives.
            messageInput.setText("");
            // A text message sends empty strings for all four file fields.
            send(text, "", "", "", "");
        });
        // Initial load, with no message params beyond session and mobile.
        request("chat_messages", new HashMap<>());
    }

    // An attachment is uploaded, then sent as a "file" message carrying what the upload stored.
    public void upload(Uri uri) {
        if (uri == null) {
            return;
        }
        // The upload reply must be JSON holding type, path, thumbnail and duration. Otherwise the
        // exception is logged and no message is sent.
        new FileUploader(this).upload(uri, response -> {
            try {
                JSONObject json = new JSONObject(response);
                send("file", json.getString("type"), json.getString("path"),
                        json.getString("thumbnail"), json.getString("duration"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Every field is always sent, as an empty string when unused, so text and file messages carry
     * the same five message params.
     */
    public void send(String message, String fileType, String filePath, String thumbnailPath, String duration) {
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        params.put("file_type", fileType);
        params.put("file_path", filePath);
        params.put("thumbnail_path", thumbnailPath);
        params.put("duration", duration);
        request("chat_send", params);
    }

    // Both paths answer with the whole conversation.
    public void request(String path, Map<String, String> params) {
        // Session, and mobile when it is set, go into the caller's map, which getParams returns as
        // the body.
        params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", ""));
        if (mobile != null) {
            params.put("mobile", mobile);
        }
        // Numbers each request in send order. Say request 1 is the load and request 2 a send, and
        // reply 2 arrives first. Then shown becomes 2, and the later reply 1 fails 1 > 2 and is
        // dropped. A failed request never advances shown.
        int number = ++sent;
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + path, response -> {
            // A reply older than the one shown would bring back an older list.
            if (number > shown) {
                shown = number;
                showMessages(response);
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        // Initial timeout of 0 ms with Volley's default retry count and backoff multiplier; a new
        // queue is built for each request.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    public void showMessages(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // An error reply leaves the current messages on screen.
            if (!json.optBoolean("success")) {
                AppUtils.handleErrorResponse(this, json);
                return;
            }
            JSONArray data = json.getJSONArray("data");
            // The adapter holds this same list, so it is refilled in place rather than replaced.
            messages.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                ChatMessage message = new ChatMessage();
                message.fromAdmin = row.getBoolean("from_admin");
                message.message = row.getString("message");
                message.time = row.getString("time");
                message.fileType = row.getString("file_type");
                message.filePath = row.getString("file_path");
                message.thumbnailPath = row.getString("thumbnail_path");
                message.duration = row.getString("duration");
                messages.add(message);
            }
            adapter.notifyDataSetChanged();
            // Guarded because an empty list would give position -1.
            if (!messages.isEmpty()) {
                recyclerView.scrollToPosition(messages.size() - 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
