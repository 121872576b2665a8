/*
 * RecyclerView adapter for the notification history list, built from three parallel lists in which
 * index i holds one notification's title, message and date. Each row uses the notification_history
 * layout, and its title scrolls as a marquee.
 */
package app.ui;

import ana.kaar.R;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

//<editor-fold desc="==================== NOTIFICATIONS ====================">

    public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * messages sets the row count, so titles and datetime must be at least as long or binding
     * throws IndexOutOfBoundsException.
     */
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> datetime = new ArrayList<>();

    /**
     * The adapter keeps the caller's lists, not copies, so changes to them show once the adapter
     * is notified.
     */
    public NotificationAdapter(ArrayList<String> titles, ArrayList<String> messages, ArrayList<String> datetime) {
        this.titles = titles;
        this.messages = messages;
        this.datetime = datetime;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(ViewHelper.inflate(viewGroup, R.layout.notification_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.date.setText(datetime.get(position));
        viewHolder.message.setText(messages.get(position));
        viewHolder.title.setText(titles.get(position));
        // A marquee only scrolls on a single-line TextView that is selected, so all three settings
        // are applied on every bind.
        viewHolder.title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        viewHolder.title.setSelected(true);
        viewHolder.title.setSingleLine(true);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public final class ViewHolder  extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView message;
        public final TextView date;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            date = view.findViewById(R.id.date);
        }
    }

}
//</editor-fold>
