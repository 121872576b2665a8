/*
 * Handles key presses in the chat start screen's search field. Enter's key-down shows a progress
 * dialog, queues a Volley request to the conversation search endpoint built from the field's
 * current text, and makes the loading view visible. The request's success and error listeners both
 * receive the same dialog, so whichever one fires can close it.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.ChatStart;

import app.callback2.RequestErrorListener;
import app.callback2.UsernameErrorListener;

public final class ChatSearchKeyListener implements View.OnKeyListener {
    public final ChatStart activity;

    public ChatSearchKeyListener(ChatStart chatStart) {
        this.activity = chatStart;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        ChatStart chatStart = this.activity;
        // only the Enter key starts a search
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Enter sends a key-down and a key-up; only the key-down searches, both are consumed.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // The dialog is shown before the request is queued, so it is already on screen if a
        // listener fires quickly.
        ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(chatStart);
        progressDialogHelper.show();
        // A new request queue is created for every search rather than reused.
        RequestQueue queue = Volley.newRequestQueue(chatStart.getApplicationContext());
        // The field's text becomes the last path segment of the search URL. The numbers 6 and 8
        // are passed unchanged to the two listener classes.
        Request<String> chatSessionRequest = new ChatSearchRequest(chatStart, AppUtils.baseUrl + "/conversations/search/" + chatStart.searchInput.getText().toString(), new UsernameErrorListener(chatStart, 6, progressDialogHelper), new RequestErrorListener(chatStart, 8, progressDialogHelper));
        // The initial timeout passed to DefaultRetryPolicy is 0 ms; the retry count and backoff
        // multiplier keep Volley's defaults.
        chatSessionRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(chatSessionRequest);
        chatStart.loadingView.setVisibility(View.VISIBLE);
        return true;
    }
}
