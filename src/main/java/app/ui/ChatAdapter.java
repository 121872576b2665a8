package app.ui;

import ana.kaar.R;

import android.content.Context;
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
 * Shows offers as conversation rows. Each row's text, avatar letter and highlight come from the
 * OfferItem at that position.
 */
public final class ChatAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<OfferItem> conversations = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return conversations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {
        ChatHolder holder = (ChatHolder) p0;
        ArrayList<OfferItem> offers = conversations;
        // For example, title "Gold" with amount 500 gives "Gold ( 500 )".
        String nameAmount = offers.get(p1).title
                + " ( " + offers.get(p1).amount + " )";
        holder.name.setText(nameAmount);
        String note = offers.get(p1).note;
        holder.lastmsg.setText(note);
        // first letter of the title, "U" when there is none
        String title = offers.get(p1).title;
        String avatarText = title != null && !title.isEmpty()
                ? String.valueOf(title.charAt(0)).toUpperCase() : "U";
        holder.avatar.setText(avatarText);

        // A new listener is created on every bind so it carries this row's current position.
        holder.conversation.setOnClickListener(new ChatItemClickListener(this, p1));

        String bgColor;
        // Selected rows get a bold note and a light purple background. Other rows are explicitly
        // reset to normal weight and white, because the holder may be reused.
        if (!Boolean.valueOf(offers.get(p1).selected)) {
            // Only the style changes; the current typeface family is kept.
            holder.lastmsg.setTypeface(holder.lastmsg.getTypeface(), Typeface.NORMAL);
            bgColor = "#ffffff";
        } else {
            holder.lastmsg.setTypeface(holder.lastmsg.getTypeface(), Typeface.BOLD);
            bgColor = "#F3E8FF";
        }
        holder.conversation.setBackgroundColor(Color.parseColor(bgColor));
    }

    public ChatAdapter(Context context, ArrayList<OfferItem> conversations) {
        this.context = context;
        this.conversations = conversations;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        View view = ViewHelper.inflate(p0, R.layout.conversation_layout, p0, false);
        return new ChatHolder(view);
    }

    public static final class ChatHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView lastmsg;

        public final TextView avatar;

        public final LinearLayout conversation;

        public ChatHolder(View view) {
            super(view);
            name = itemView.findViewById(R.id.name);
            lastmsg = itemView.findViewById(R.id.lastmsg);
            avatar = itemView.findViewById(R.id.avatar);
            conversation = itemView.findViewById(R.id.chat);

        }
    }

}
