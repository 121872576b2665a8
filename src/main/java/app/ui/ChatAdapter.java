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
 * Shows the user's conversations as rows. Each row's text, avatar letter and highlight come from
 * the ChatConversation at that position.
 */
public final class ChatAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<ChatConversation> conversations = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return conversations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {
        ChatHolder holder = (ChatHolder) p0;
        // For example, name "Ravi" with mobile 9999999999 gives "Ravi ( 9999999999 )".
        String nameMobile = conversations.get(p1).name
                + " ( " + conversations.get(p1).mobile + " )";
        holder.name.setText(nameMobile);
        String lastMessage = conversations.get(p1).lastMessage;
        holder.lastmsg.setText(lastMessage);
        // first letter of the name, "U" when there is none
        String name = conversations.get(p1).name;
        String avatarText = name != null && !name.isEmpty()
                ? String.valueOf(name.charAt(0)).toUpperCase() : "U";
        holder.avatar.setText(avatarText);

        // A new listener is created on every bind so it carries this row's current position.
        holder.conversation.setOnClickListener(new ChatItemClickListener(this, p1));

        String bgColor;
        // Unread rows get a bold last message and a light purple background. Other rows are
        // explicitly reset to normal weight and white, because the holder may be reused.
        if (!conversations.get(p1).unread) {
            // Only the style changes; the current typeface family is kept.
            holder.lastmsg.setTypeface(holder.lastmsg.getTypeface(), Typeface.NORMAL);
            bgColor = "#ffffff";
        } else {
            holder.lastmsg.setTypeface(holder.lastmsg.getTypeface(), Typeface.BOLD);
            bgColor = "#F3E8FF";
        }
        holder.conversation.setBackgroundColor(Color.parseColor(bgColor));
    }

    public ChatAdapter(Context context, ArrayList<ChatConversation> conversations) {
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
