/*
 * Shows a list of bets in a RecyclerView. The static show helper attaches a new adapter to the
 * list and fills the bar, count and total views. The adapter binds one row per entry from three
 * parallel string lists and passes clicks on each row's delete view to a DialogActionListener. The
 * constructor keeps the caller's lists themselves, so the rows shown are whatever those lists hold
 * at bind time.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class BetListAdapter extends RecyclerView.Adapter<BetListAdapter.BetViewHolder> {

    /**
     * These lists are indexed by row position. getItemCount uses dates, so amounts and remarks
     * must be at least as long.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public final IndexCallback listener;

    public BetListAdapter(ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> remarks, IndexCallback listener) {
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
        this.listener = listener;
    }

    /** Lists the bets, shows their count and total (the bar only while there are bets); returns the total. */
    public static int show(RecyclerView list, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types,
                           IndexCallback listener, View bar, TextView count, TextView total) {
        // The numbers list fills the adapter's first column and types fills its remark column. For
        // amounts "10" and "25", count shows 2, the bar is visible, and 35 is both shown and
        // returned. Every amount must parse as an int, or parseInt throws.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new BetListAdapter(numbers, amounts, types, listener));
        bar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        count.setText(String.valueOf(numbers.size()));
        int points = 0;
        for (int i = 0; i < amounts.size(); i++) {
            points += Integer.parseInt(amounts.get(i));
        }
        total.setText(String.valueOf(points));
        return points;
    }

    @NonNull
    @Override
    public BetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelper.inflate(parent, R.layout.single_bets, parent, false);
        return new BetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BetViewHolder holder, int position) {
        holder.dateView.setText(dates.get(position));
        holder.remarkView.setText(remarks.get(position));
        holder.amountView.setText(amounts.get(position));

        // A new listener is set on each bind, so a recycled holder gets one built for its current
        // data. It receives this adapter, type 0 and the holder.
        holder.deleteView.setOnClickListener(new DialogActionListener(this, 0, holder));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }


    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView amountView;
        public final TextView remarkView;
        public final ImageView deleteView;

        public BetViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            remarkView = itemView.findViewById(R.id.remark);
            deleteView = itemView.findViewById(R.id.delete);
        }
    }
}
