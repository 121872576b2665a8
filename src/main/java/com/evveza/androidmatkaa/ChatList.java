/*
 * Lists chat conversations and can post one message to every conversation. Each resume calls
 * reload, which posts to "chat_list" through the static post helper. The reply refills the shared
 * conversations list with readConversations before the adapter is told. sendMessage posts to
 * "chat_send_all" and reloads on success. Both static helpers take a Context, so other screens
 * reuse them; ChatStart parses its search replies with readConversations.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.click.ClickDispatcher2;
import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.ChatAdapter;
import app.ui.ChatConversation;
import app.ui.ChatListClickListener;
import app.ui.LockApplication;

public class ChatList extends AppCompatActivity {

    public static int chatListCode = 0;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * replaced; final keeps that reference fixed.
     */
    public final ArrayList<ChatConversation> conversations = new ArrayList<>();
    public ChatAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(this, conversations);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ChatListClickListener(this, 0));
        findViewById(R.id.send_all).setOnClickListener(new ChatListClickListener(this, 1));
        findViewById(R.id.refresh).setOnClickListener(new ClickDispatcher2(2, this));
        findViewById(R.id.new_chat).setOnClickListener(new ClickDispatcher(3, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        // Reloading on every resume, not only in onCreate, refreshes the list each time the screen
        // comes back to the front.
        reload();
    }

    public void reload() {
        post(this, "chat_list", new HashMap<>(), response -> {
            // readConversations returns true only after a full parse, so a failed or error reply
            // does not notify the adapter.
            if (readConversations(this, response, conversations)) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void sendMessage(String message) {
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        post(this, "chat_send_all", params, response -> {
            try {
                JSONObject json = new JSONObject(response);
                // optBoolean yields false when "success" is missing or not a boolean, so such
                // replies go to the error handler. A missing "msg" throws and is only logged, with
                // no reload.
                if (json.optBoolean("success")) {
                    Toast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    reload();
                } else {
                    AppUtils.handleErrorResponse(this, json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    // A form POST with the session, as the app's other requests.
    public static void post(Context context, String path, Map<String, String> params, Response.Listener<String> listener) {
        // The session saved under "session" in the "appkey" preferences, or "" when none is saved,
        // is written into the caller's map. getParams then returns that map as the form body, so
        // callers pass a fresh mutable map.
        params.put("session", context.getSharedPreferences("appkey", MODE_PRIVATE).getString("session", ""));
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + path, listener, error -> {
            error.printStackTrace();
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call builds a new request queue from the application context.
        Volley.newRequestQueue(context.getApplicationContext()).add(request);
    }

    /**
     * Conversation rows {name, mobile, last_message, unread} as ChatConversations; the mobile
     * both shows in the row and opens the chat.
     */
    public static boolean readConversations(Context context, String response, ArrayList<ChatConversation> into) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.optBoolean("success")) {
                AppUtils.handleErrorResponse(context, json);
                return false;
            }
            JSONArray data = json.getJSONArray("data");
            // Cleared only after the reply says success and carries a "data" array, so an error
            // reply leaves the previous rows in place.
            into.clear();
            // One conversation per row, in reply order: three rows give a list of three. A row
            // missing any of these keys throws, and the method returns false.
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                into.add(new ChatConversation(row.getString("name"), row.getString("mobile"), row.getString("mobile"),
                        row.getString("last_message"), row.getBoolean("unread")));
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
