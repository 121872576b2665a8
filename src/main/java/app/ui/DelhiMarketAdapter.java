/*
 * Lists Delhi markets from six parallel lists indexed by row, with markets setting the row count.
 * Each bind fills the texts, then reads openFlags to choose the status line, which icon shows and
 * which listener the play area gets. The chart area always gets ChartOpenClickListener.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Delhi (jackpot) markets, one row per index of the parallel lists. An open market ("1") opens its
 * games, a closed one shows its result; every row has a chart button.
 */
public final class DelhiMarketAdapter extends RecyclerView.Adapter<DelhiMarketAdapter.MarketViewHolder> {

    public final Context context;
    public final ArrayList<String> markets;
    public final ArrayList<String> results;
    public final ArrayList<String> timings;
    public final ArrayList<String> openTimes;
    /**
     * All five lists must hold at least as many entries as markets, or binding a row throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList<String> openFlags;

    /**
     * openTimes comes before timings here, unlike the field order; swapping the arguments at a
     * call site would show each time in the other's slot.
     */
    public DelhiMarketAdapter(Context context, ArrayList<String> markets, ArrayList<String> results, ArrayList<String> openTimes, ArrayList<String> timings, ArrayList<String> openFlags) {
        this.context = context;
        this.markets = markets;
        this.results = results;
        this.openTimes = openTimes;
        this.timings = timings;
        this.openFlags = openFlags;
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketViewHolder(ViewHelper.inflate(parent, R.layout.result_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        holder.name.setText(markets.get(position));
        holder.result.setText(results.get(position));
        holder.openTime.setText(openTimes.get(position));
        // timings fills the view with id close_time.
        holder.timing.setText(timings.get(position));
        // Only the exact string "1" counts as open; "0", "" or any other string shows as closed.
        holder.status.setText(openFlags.get(position).equals("1") ? "Running now" : "Closed for Today");
        if (openFlags.get(position).equals("1")) {
            holder.playImage.setVisibility(View.VISIBLE);
            holder.closeImage.setVisibility(View.GONE);
            // Both branches set a listener on playGame, so a reused holder never keeps the
            // previous row's action; for example, a row whose flag is "0" gets
            // MarketCloseClickListener.
            holder.playGame.setOnClickListener(new DelhiMarketClickListener(this, position));
        } else {
            holder.playImage.setVisibility(View.GONE);
            holder.closeImage.setVisibility(View.VISIBLE);
            holder.playGame.setOnClickListener(new MarketCloseClickListener(this, position));
        }
        // Set on every row, whatever its flag.
        holder.chart.setOnClickListener(new ChartOpenClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Only markets is counted; the other lists are just indexed.
        return markets.size();
    }

    public static final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView result;
        public final TextView openTime;
        public final TextView timing;
        public final TextView status;
        public final TextView playImage;
        public final TextView closeImage;
        public final LinearLayout playGame;
        public final LinearLayout chart;

        public MarketViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            result = view.findViewById(R.id.result);
            openTime = view.findViewById(R.id.open_time);
            timing = view.findViewById(R.id.close_time);
            status = view.findViewById(R.id.status);
            playImage = view.findViewById(R.id.play_image);
            closeImage = view.findViewById(R.id.close_image);
            playGame = view.findViewById(R.id.play_game);
            chart = view.findViewById(R.id.chart);
        }
    }
}
