/*
 * Shows rows built entirely in code: each row is a vertical LinearLayout holding three TextViews,
 * and the holder keeps direct references to them so binding needs no view lookups. Binding reads
 * the same position from three parallel lists held by reference. The count comes from dates alone,
 * so remarks and amounts must be at least as long as dates, or get throws
 * IndexOutOfBoundsException.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row per transaction: date, remark and amount, read from three parallel lists.
 */
public final class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.TransactionHolder> {
    /**
     * Callers pass any three aligned string lists; WithdrawRequestsResponseListener, for one, puts
     * statuses in the remarks slot.
     */
    public ArrayList<String> dates;
    public ArrayList<String> remarks;
    public ArrayList<String> amounts;

    public TransactionsAdapter(ArrayList<String> dates, ArrayList<String> remarks, ArrayList<String> amounts) {
        this.dates = dates;
        this.remarks = remarks;
        this.amounts = amounts;
    }

    @Override
    public TransactionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView date = new TextView(parent.getContext());
        TextView remark = new TextView(parent.getContext());
        TextView amount = new TextView(parent.getContext());
        // The order of addView sets the order on screen: date on top, then remark, then amount.
        row.addView(date);
        row.addView(remark);
        row.addView(amount);
        return new TransactionHolder(row, date, remark, amount);
    }

    @Override
    public void onBindViewHolder(TransactionHolder holder, int position) {
        holder.date.setText(dates.get(position));
        holder.remark.setText(remarks.get(position));
        holder.amount.setText(amounts.get(position));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static final class TransactionHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView remark;
        public final TextView amount;

        public TransactionHolder(LinearLayout row, TextView date, TextView remark, TextView amount) {
            super(row);
            this.date = date;
            this.remark = remark;
            this.amount = amount;
        }
    }
}
