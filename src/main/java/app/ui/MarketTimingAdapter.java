/*
 * Adapter for the starline market timing list. Five parallel string lists hold, per index, a
 * market's open time, name, running flag, close time and result. Each row shows the name and the
 * result, and the running flag chooses between a playable style with a StarlineMarketClickListener
 * and a closed style with a ClosedMarketClickListener. The row count comes from closeTimes, so
 * names, results and runningStatuses must each be at least that long, or get throws while binding.
 */
package app.ui;

import ana.kaar.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.evveza.androidmatkaa.starline_timings;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class MarketTimingAdapter extends RecyclerView.Adapter {

    /**
     * The starline_timings activity, used to look up resources and colors while binding.
     */
    public final Context context;

    /**
     * These empty lists are replaced by the constructor's arguments, which are stored by
     * reference, so later changes the caller makes to those lists show up in the rows once the
     * adapter is notified.
     */
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> runningStatuses = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    public MarketTimingAdapter(starline_timings activity,
                               ArrayList<String> openTimes,
                               ArrayList<String> names,
                               ArrayList<String> runningStatuses,
                               ArrayList<String> closeTimes,
                               ArrayList<String> results) {
        this.context = activity;
        this.openTimes = openTimes;
        this.names = names;
        this.runningStatuses = runningStatuses;
        this.closeTimes = closeTimes;
        this.results = results;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflate(parent, R.layout.market_timing_layout, parent, false);
        return new TimingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TimingViewHolder vh = (TimingViewHolder) holder;

        vh.nameText.setText(names.get(position));
        vh.resultText.setText(results.get(position));

        // "1" marks a market that is currently open for play
        boolean isRunning = runningStatuses.get(position).equals("1");

        // Only the exact string "1" counts as running; "0", " 1" or "true" all take the closed
        // branch, and a null entry throws on equals.
        if (isRunning) {
            vh.statusText.setText("Running now");
            vh.statusText.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            vh.statusText.setTextColor(context.getResources().getColor(R.color.md_green_800));
            // A new listener holding this adapter and the row position is set on every bind,
            // replacing whatever this row view had before.
            vh.rowLayout.setOnClickListener(new StarlineMarketClickListener(this, position));
            vh.playImage.setVisibility(View.VISIBLE);
            vh.closeImage.setVisibility(View.GONE);
            vh.clockIcon.setColorFilter(ContextCompat.getColor(context, R.color.accent));
        } else {
            // Closed rows still respond to taps, but through the closed-market listener instead of
            // the play one.
            vh.rowLayout.setOnClickListener(new ClosedMarketClickListener(this, position));
            vh.statusText.setTextColor(context.getResources().getColor(R.color.md_green_800));
            vh.playImage.setColorFilter(ContextCompat.getColor(context, R.color.back));
            vh.playImage.setVisibility(View.GONE);
            // The play image is hidden and the close image shown, the clock is tinted with
            // dal_color, and the status text ends up red.
            vh.closeImage.setVisibility(View.VISIBLE);
            vh.clockIcon.setColorFilter(ContextCompat.getColor(context, R.color.dal_color));
            vh.statusText.setText("Closed for Today");
            vh.statusText.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }

        // Rows are kept out of the recycling pool, so a bound row view is not reused for another
        // position.
        vh.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // The count comes from closeTimes alone; when that list is empty, no rows are bound.
        return closeTimes.size();
    }

    /**
     * Looks up the row's views once, when the row is created, so binding only sets their values.
     */
    public final class TimingViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout rowLayout;
        public final TextView nameText;
        public final TextView resultText;
        public final TextView statusText;
        public final ImageView playImage;
        public final ImageView closeImage;
        public final ImageView clockIcon;

        public TimingViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.layout);
            nameText = itemView.findViewById(R.id.name);
            resultText = itemView.findViewById(R.id.result);
            statusText = itemView.findViewById(R.id.status);
            CountdownView timer = itemView.findViewById(R.id.timer);
            playImage = itemView.findViewById(R.id.play_image);
            closeImage = itemView.findViewById(R.id.close_img);
            clockIcon = itemView.findViewById(R.id.clock_ico);
        }
    }
}
