/*
 * Builds each chart-menu row in code: a name that takes the free width, then fixed "Jodi" and
 * "Panel" labels. Binding writes the market name at that position and gives both labels fresh
 * listeners that carry this adapter and the index. JodiChartClickListener handles Jodi and
 * ChartLinkListener handles Panel. The markets list is kept as passed and decides the row count.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.chart_menu;

import java.util.ArrayList;

/**
 * One row per market name, with a jodi chart and a panel chart button.
 */
public final class MarketGridAdapter extends RecyclerView.Adapter<MarketGridAdapter.MarketHolder> {
    public final Context context;
    /**
     * Not final, so a caller may swap in another list. The grid only redraws after one of the
     * adapter's notify calls.
     */
    public ArrayList<String> markets;

    public MarketGridAdapter(chart_menu activity, ArrayList<String> markets) {
        this.context = activity;
        this.markets = markets;
    }

    @Override
    public MarketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        // A width of 0 with weight 1 makes the name fill whatever space the two labels leave, so
        // long names wrap instead of pushing the labels off screen.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView jodi = new TextView(parent.getContext());
        jodi.setText("Jodi");
        row.addView(jodi);
        TextView panel = new TextView(parent.getContext());
        panel.setText("Panel");
        row.addView(panel);
        return new MarketHolder(row, name, jodi, panel);
    }

    @Override
    public void onBindViewHolder(MarketHolder holder, int position) {
        holder.name.setText(markets.get(position));
        // New listeners on every bind, because a recycled holder may now show another position and
        // an old listener would keep the stale index.
        holder.jodi.setOnClickListener(new JodiChartClickListener(this, position));
        holder.panel.setOnClickListener(new ChartLinkListener(this, position));
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    public static final class MarketHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView jodi;
        public final TextView panel;

        public MarketHolder(View itemView, TextView name, TextView jodi, TextView panel) {
            super(itemView);
            this.name = name;
            this.jodi = jodi;
            this.panel = panel;
        }
    }
}
