package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewHelper;

/**
 * BidHistoryAdapter — RecyclerView adapter for the nested bid-history list.
 *
 * <p>Each item represents a <em>market</em> row that lists every
 * individual bid placed in that market, coloured by status.
 *
 * <p>Package: {@code app.ui}
 */
public final class BidHistoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * May be null. getItemCount() then reports zero rows, but binding would not be reached.
     */
    public List<BidGroup> markets;

    public BidHistoryAdapter(Context context, ArrayList<BidGroup> markets) {
        this.context = context;
        this.markets = markets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflate(parent, R.layout.item_game_history2_market, parent, false);
        return new MarketHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        MarketHolder holder = (MarketHolder) genericHolder;
        // group.bids is cast to ArrayList<Bid> below, so it must be an ArrayList holding Bid
        // objects or the loop throws ClassCastException.
        BidGroup group = markets.get(position);
        holder.titleText.setText(group.market);

        // Clear container to prevent duplicate inflation on RecyclerView recycle
        holder.bidsContainer.removeAllViews();

        // Inflate each individual bid row synchronously
        for (Bid b : (ArrayList<Bid>) group.bids) {
            // attachToRoot is false because the row is added explicitly at the end of the loop.
            // The container is still passed so the row gets its layout params.
            View bidRow = LayoutInflater.from(context)
                    .inflate(R.layout.item_game_history2_bid, holder.bidsContainer, false);

            TextView numText    = bidRow.findViewById(R.id.bid_number);
            TextView amtText    = bidRow.findViewById(R.id.bid_amount);
            TextView statText   = bidRow.findViewById(R.id.bid_status);
            TextView dtText     = bidRow.findViewById(R.id.bid_datetime);

            numText.setText(b.number);
            // The amount is prefixed with the rupee sign, so "500" shows as "₹500".
            amtText.setText("₹" + b.amount);

            // A missing status shows as PENDING. Upper-casing makes the WIN and LOSS checks below
            // case-insensitive.
            String status = (b.status != null) ? b.status.toUpperCase() : "PENDING";
            statText.setText(status);

            // Color code the status
            String color = "#F59E0B"; // Default amber for PENDING
            // This uses contains, not equals, so any status containing WIN is green. WIN is tested
            // first, so a status containing both WIN and LOSS is green.
            if (status.contains("WIN")) {
                color = "#10B981"; // Green for WIN
            } else if (status.contains("LOSS")) {
                color = "#EF4444"; // Red for LOSS
            }
            statText.setTextColor(Color.parseColor(color));

            // Append user note to datetime if exists
            String dateDisplay = b.dateTime;
            // The note is appended only when it is non-empty, giving "<dateTime> | <note>".
            // Otherwise dateTime is shown alone.
            if (b.note != null && !b.note.isEmpty()) {
                dateDisplay = b.dateTime + " | " + b.note;
            }
            dtText.setText(dateDisplay);

            holder.bidsContainer.addView(bidRow);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, matching the nullable markets field.
        return markets != null ? markets.size() : 0;
    }

    public static final class MarketHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final LinearLayout bidsContainer;

        public MarketHolder(View v) {
            super(v);
            titleText     = v.findViewById(R.id.market_title);
            bidsContainer = v.findViewById(R.id.bids_container);
        }
    }
}
