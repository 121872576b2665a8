package app.ui;

import ana.kaar.R;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Adapter over OfferItem rows. The constructor stores the caller's list reference, so the caller's
 * later edits to that list are what getItemCount() and onBindViewHolder() read.
 */
public final class ConversationAdapter extends RecyclerView.Adapter {

    public final IndexCallback listener;
    public ArrayList<OfferItem> items = new ArrayList<>();

    /**
     * items must be non-null, because getItemCount() calls items.size() and would throw.
     */
    public ConversationAdapter(ArrayList items, IndexCallback listener) {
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
        ArrayList items = this.items;
        // The row title reads "title ( amount )", for example title Gold and amount 500 give "Gold
        // ( 500 )". A null title prints as "null".
        holder.nameView.setText(((OfferItem) items.get(i)).title + " ( " + ((OfferItem) items.get(i)).amount + " )");
        holder.lastMsgView.setText(((OfferItem) items.get(i)).note);
        String title = ((OfferItem) items.get(i)).title;
        // The avatar shows the upper-cased first character of title, for example "gold" gives "G".
        // A null or empty title falls back to "U".
        if (title == null || title.isEmpty()) {
            holder.avatarView.setText("U");
        } else {
            holder.avatarView.setText(String.valueOf(title.charAt(0)).toUpperCase());
        }
        // The click listener captures the bind position i, which stays fixed until the row is
        // bound again.
        holder.chatView.setOnClickListener(new ConversationClickListener(this, i));
        String str = "#ffffff";
        // Both branches set the typeface style (1 is Typeface.BOLD, 0 is NORMAL) and the
        // background colour. Holders are reused, so dropping either branch would leave a previous
        // row's bold text or #F3E8FF background.
        if (Boolean.valueOf(((OfferItem) items.get(i)).selected).booleanValue()) {
            TextView textView = holder.lastMsgView;
            textView.setTypeface(textView.getTypeface(), 1);
            str = "#F3E8FF";
        } else {
            TextView textView2 = holder.lastMsgView;
            textView2.setTypeface(textView2.getTypeface(), 0);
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
