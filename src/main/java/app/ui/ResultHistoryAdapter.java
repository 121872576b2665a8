/*
 * RecyclerView adapter that shows one row per market from two parallel lists, market names and
 * result texts, using the result_history layout.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class ResultHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces both empty defaults with the caller's lists and keeps them by
     * reference, so changes to those lists appear once the adapter is notified.
     */
    public ArrayList<String> markets = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView resultView;
        public final TextView marketView;

        public ResultViewHolder(View view) {
            super(view);
            this.resultView = (TextView) view.findViewById(R.id.result);
            this.marketView = (TextView) view.findViewById(R.id.market);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
        // The row count comes from markets alone, so results must hold at least as many entries.
        // For example, 3 markets and 2 results throws IndexOutOfBoundsException when row 2 binds.
        resultViewHolder.marketView.setText(markets.get(position));
        resultViewHolder.resultView.setText(results.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(ViewHelper.inflate(parent, R.layout.result_history, parent, false));
    }

    public ResultHistoryAdapter(ArrayList<String> markets, ArrayList<String> results) {
        this.markets = markets;
        this.results = results;
    }

    @Override
    public final int getItemCount() {
        return this.markets.size();
    }
}
