/*
 * Lists starline market names in a RecyclerView, one plain TextView row per name, and starts the
 * starline_timings screen for the tapped name. The adapter keeps a reference to the names list it
 * was handed, so getItemCount and onBindViewHolder both read that same list and it must stay in
 * step with what the RecyclerView was last told.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.starline_timings;

import java.util.ArrayList;

/**
 * One row per starline market name; a row opens the market's timings.
 */
public final class StarlineMarketsAdapter extends RecyclerView.Adapter<StarlineMarketsAdapter.NameHolder> {
    public final Context context;
    public ArrayList<String> names;

    public StarlineMarketsAdapter(starline_markets activity, ArrayList<String> names) {
        this.context = activity;
        this.names = names;
    }

    @Override
    public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // MATCH_PARENT width makes the TextView, which is the whole row, span the list, so a tap
        // anywhere across the row counts.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new NameHolder(name);
    }

    @Override
    public void onBindViewHolder(NameHolder holder, int position) {
        holder.name.setText(names.get(position));
        // The tapped name becomes the "market" extra, read with the position fixed at bind time,
        // and the intent carries FLAG_ACTIVITY_NEW_TASK.
        holder.name.setOnClickListener(v -> context.startActivity(new Intent(context, starline_timings.class)
                .putExtra("market", names.get(position)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static final class NameHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public NameHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
