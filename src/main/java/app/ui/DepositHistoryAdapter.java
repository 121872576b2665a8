/*
 * Builds each deposit row in code as a vertical stack of five text views and one image, then fills
 * them from the six lists at the same index. The lists are kept as passed, so any change the
 * screen makes to them later shows on the next bind. Glide fetches the proof image from the server
 * base URL plus "api/" plus the stored path. A tap on the image hands this adapter and the row
 * index to ImagePreviewListener. When the adapter is attached, it also shows or hides the screen's
 * empty view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evveza.androidmatkaa.DepositHistory;

import java.util.ArrayList;

/**
 * One row per deposit: amount, transaction id, note, date and status from six parallel lists, and
 * the proof image, which opens larger on a tap (ImagePreviewListener).
 */
public final class DepositHistoryAdapter extends RecyclerView.Adapter<DepositHistoryAdapter.DepositHolder> {
    /**
     * Held as Context for Glide, but onAttachedToRecyclerView casts it back to DepositHistory. The
     * constructor only accepts a DepositHistory, which is what keeps that cast from failing.
     */
    public final Context context;
    public final ArrayList<String> amounts;
    public final ArrayList<String> transactionIds;
    public final ArrayList<String> notes;
    public final ArrayList<String> dates;
    public final ArrayList<String> statuses;
    public final ArrayList<String> imagePaths;

    public DepositHistoryAdapter(DepositHistory context, ArrayList<String> amounts, ArrayList<String> transactionIds, ArrayList<String> notes, ArrayList<String> dates, ArrayList<String> statuses, ArrayList<String> imagePaths) {
        this.context = context;
        this.amounts = amounts;
        this.transactionIds = transactionIds;
        this.notes = notes;
        this.dates = dates;
        this.statuses = statuses;
        this.imagePaths = imagePaths;
    }

    @Override
    public DepositHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView amount = new TextView(parent.getContext());
        TextView transactionId = new TextView(parent.getContext());
        TextView note = new TextView(parent.getContext());
        TextView date = new TextView(parent.getContext());
        TextView status = new TextView(parent.getContext());
        ImageView image = new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        // Limits the image to 200 pixels tall. With adjustViewBounds on, the width shrinks to keep
        // the picture's aspect ratio.
        image.setMaxHeight(200);
        row.addView(amount);
        row.addView(transactionId);
        row.addView(note);
        row.addView(date);
        row.addView(status);
        row.addView(image);
        return new DepositHolder(row, amount, transactionId, note, date, status, image);
    }

    @Override
    public void onBindViewHolder(DepositHolder holder, int position) {
        holder.amount.setText(amounts.get(position));
        holder.transactionId.setText(transactionIds.get(position));
        holder.note.setText(notes.get(position));
        holder.date.setText(dates.get(position));
        holder.status.setText(statuses.get(position));
        // Example: a stored path "p/7.jpg" loads from AppUtils.baseUrl followed by "api/p/7.jpg".
        // The base URL therefore supplies the separator before "api/".
        Glide.with(context).load(AppUtils.baseUrl + "api/" + imagePaths.get(position)).into(holder.image);
        // A fresh listener is set on every bind because recycled holders move between positions,
        // and an older listener would still carry the previous index.
        holder.image.setOnClickListener(new ImagePreviewListener(this, position));
    }

    // The screen shows its empty text when the list it gets has no rows.
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ((DepositHistory) context).emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Only amounts decides the row count, so each of the other five lists needs at least as
        // many entries, or binding throws IndexOutOfBoundsException.
        return amounts.size();
    }

    public static final class DepositHolder extends RecyclerView.ViewHolder {
        public final TextView amount;
        public final TextView transactionId;
        public final TextView note;
        public final TextView date;
        public final TextView status;
        public final ImageView image;

        public DepositHolder(LinearLayout row, TextView amount, TextView transactionId, TextView note, TextView date, TextView status, ImageView image) {
            super(row);
            this.amount = amount;
            this.transactionId = transactionId;
            this.note = note;
            this.date = date;
            this.status = status;
            this.image = image;
        }
    }
}
