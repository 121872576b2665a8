/*
 * Binds two parallel string lists into RecyclerView rows. Each row pairs the name at index i with
 * the result at index i, using the starline result layout.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Displays result rows (name + result) in a RecyclerView.
 */
public final class LiveResultAdapter extends RecyclerView.Adapter {

    /**
     * These empty lists are replaced in the constructor. The adapter then holds the caller's own
     * list objects, so changes the caller makes appear on the next bind.
     */
    public ArrayList<String> names   = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    public LiveResultAdapter(ArrayList<String> names, ArrayList<String> results) {
        this.names   = names;
        this.results = results;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflate(parent, R.layout.starline_result_layout, parent, false);
        return new ResultHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultHolder h = (ResultHolder) holder;
        h.nameText.setText(names.get(position));
        h.resultText.setText(results.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from names alone. results needs at least as many entries, or binding
        // the last rows throws IndexOutOfBoundsException.
        return names.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It looks up the
     * two text views once, so binding needs no findViewById.
     */
    public final class ResultHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView resultText;

        public ResultHolder(View itemView) {
            super(itemView);
            nameText   = itemView.findViewById(R.id.name);
            resultText = itemView.findViewById(R.id.result);
        }
    }
}
