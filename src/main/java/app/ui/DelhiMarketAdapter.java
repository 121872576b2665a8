package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Delhi (jackpot) markets, one row per index of the parallel lists. An open market ("1") opens its
 * games, a closed one shows its result; every row has a chart button.
 */
public final class DelhiMarketAdapter extends RecyclerView.Adapter<DelhiMarketAdapter.MarketViewHolder> {

    public final Context context;
    public final ArrayList<String> markets;
    public final ArrayList<String> results;
    public final ArrayList<String> timings;
    public final ArrayList<String> openFlags;

    public DelhiMarketAdapter(Context context, ArrayList<String> markets, ArrayList<String> results, ArrayList<String> timings, ArrayList<String> openFlags) {
        this.context = context;
        this.markets = markets;
        this.results = results;
        this.timings = timings;
        this.openFlags = openFlags;
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketViewHolder(androidx.appcompat.widget.w0_2.h(parent, R.layout.result_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        holder.name.setText(markets.get(position));
        holder.result.setText(results.get(position));
        holder.timing.setText(timings.get(position));
        holder.status.setText(openFlags.get(position).equals("1") ? "Running now" : "Closed for Today");
        if (openFlags.get(position).equals("1")) {
            holder.playGame.setOnClickListener(new DelhiMarketClickListener(this, position));
        } else {
            holder.playGame.setOnClickListener(new MarketCloseClickListener(this, position));
        }
        holder.chart.setOnClickListener(new ChartOpenClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    public static final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView result;
        public final TextView timing;
        public final TextView status;
        public final LinearLayout playGame;
        public final LinearLayout chart;

        public MarketViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            result = view.findViewById(R.id.result);
            timing = view.findViewById(R.id.open_time);
            status = view.findViewById(R.id.status);
            playGame = view.findViewById(R.id.play_game);
            chart = view.findViewById(R.id.chart);
        }
    }
}
