/*
 * A click listener that stores one row index and, on a tap, calls onSelected on the listener held
 * by the adapter, leaving the reaction to that callback.
 */
package app.ui;

import android.view.View;

/**
 * Hands the tapped conversation row's position to the adapter's listener.
 */
public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final int position;

    public ConversationClickListener(ConversationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onSelected(this.position);
    }
}
