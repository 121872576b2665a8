/*
 * Starts ChatScreen with the tapped conversation's chatMobile as the "mobile" extra, using the
 * adapter's context and list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;

/**
 * Opens the chat screen from a row of the admin's conversation list.
 */
public final class ChatItemClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    /**
     * Fixed when the listener is made; if the list changes later, the tap reads whatever
     * conversation now sits at this index.
     */
    public final int position;

    public ChatItemClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.context.startActivity(new Intent(this.adapter.context, ChatScreen.class)
                .putExtra("mobile", this.adapter.conversations.get(this.position).chatMobile));
    }
}
