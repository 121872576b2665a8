package app.ui;

import ana.kaar.R;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Adapter over ChatConversation rows. The constructor stores the caller's list reference, so the
 * caller's later edits to that list are what getItemCount() and onBindViewHolder() read.
 */
public final class ConversationAdapter extends RecyclerView.Adapter {

    public final IndexCallback listener;
    public ArrayList<ChatConversation> items = new ArrayList<>();

    /**
     * items must be non-null, because getItemCount() calls items.size() and would throw.
     */
    public ConversationAdapter(ArrayList<ChatConversation> items, IndexCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;
        // The row title reads "name ( mobile )", for example "Ravi ( 9999999999 )". A null name
        // prints as "null".
        holder.nameView.setText(items.get(i).name + " ( " + items.get(i).mobile + " )");
        holder.lastMsgView.setText(items.get(i).lastMessage);
        String title = items.get(i).name;
        // The avatar shows the upper-cased first character of the name, for example "ravi" gives
        // "R". A null or empty name falls back to "U".
        if (title == null || title.isEmpty()) {
            holder.avatarView.setText("U");
        } else {
            holder.avatarView.setText(String.valueOf(title.charAt(0)).toUpperCase());
        }
        // The click listener captures the bind position i, which stays fixed until the row is
        // bound again.
        holder.chatView.setOnClickListener(new ConversationClickListener(this, i));
        String str = "#ffffff";
        // Both branches set the typeface style and the background colour. Holders are reused, so
        // dropping either branch would leave a previous row's bold text or #F3E8FF background.
        if (items.get(i).unread) {
            holder.lastMsgView.setTypeface(holder.lastMsgView.getTypeface(), Typeface.BOLD);
            str = "#F3E8FF";
        } else {
            holder.lastMsgView.setTypeface(holder.lastMsgView.getTypeface(), Typeface.NORMAL);
        }
        holder.chatView.setBackgroundColor(Color.parseColor(str));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = ViewHelper.inflate(recyclerView, R.layout.conversation_layout, recyclerView, false);
        return new ConversationViewHolder(view);
    }

    public static final class ConversationViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout chatView;
        public final TextView avatarView;
        public final TextView lastMsgView;
        public final TextView nameView;

        public ConversationViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.name);
            this.lastMsgView = view.findViewById(R.id.lastmsg);
            this.avatarView = view.findViewById(R.id.avatar);
            this.chatView = view.findViewById(R.id.chat);
        }
    }
}
