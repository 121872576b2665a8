/*
 * RecyclerView adapter over a caller-owned list of referral records. Each row is a vertical
 * LinearLayout of four TextViews built in code, and the holder keeps them so binding only sets
 * text. The list is stored by reference, not copied, so the caller must notify the adapter after
 * changing it.
 */
package com.evveza.androidmatkaa;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

/**
 * One row per referred user: name, mobile, commission and registration date.
 */
public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ReferralHolder> {

    /**
     * Immutable record: every field is final and set once in the constructor.
     */
    public static class ReferralItem {
        public final String name;
        public final String mobile;
        /**
         * Held as a double and shown with two decimals, so 12.5 becomes "₹12.50".
         */
        public final double commission;
        public final String registeredAt;

        public ReferralItem(String name, String mobile, double commission, String registeredAt) {
            this.name = name;
            this.mobile = mobile;
            this.commission = commission;
            this.registeredAt = registeredAt;
        }
    }

    public final List<ReferralItem> items;

    public ReferralAdapter(List<ReferralItem> items) {
        this.items = items;
    }

    @Override
    public ReferralHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built in code with no layout resource; it fills the parent's width and wraps
        // its height.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        TextView mobile = new TextView(parent.getContext());
        TextView commission = new TextView(parent.getContext());
        TextView date = new TextView(parent.getContext());
        row.addView(name);
        row.addView(mobile);
        row.addView(commission);
        row.addView(date);
        return new ReferralHolder(row, name, mobile, commission, date);
    }

    @Override
    public void onBindViewHolder(ReferralHolder holder, int position) {
        ReferralItem item = items.get(position);
        holder.name.setText(item.name);
        holder.mobile.setText(item.mobile);
        // Locale.getDefault picks the decimal separator, so 12.5 shows as "₹12,50" under a comma
        // locale.
        holder.commission.setText(String.format(Locale.getDefault(), "₹%.2f", item.commission));
        holder.date.setText(item.registeredAt);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it follows any change the caller makes to the list.
        return items.size();
    }

    /**
     * Keeps direct references to the four TextViews so onBindViewHolder needs no view lookups.
     */
    public static class ReferralHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView mobile;
        public final TextView commission;
        public final TextView date;

        public ReferralHolder(LinearLayout row, TextView name, TextView mobile, TextView commission, TextView date) {
            super(row);
            this.name = name;
            this.mobile = mobile;
            this.commission = commission;
            this.date = date;
        }
    }
}
