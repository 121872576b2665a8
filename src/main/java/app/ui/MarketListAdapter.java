/*
 * Recycler adapter for the home screen's market list, fed by seven parallel lists where index i of
 * each list describes market i. Binding a row sets the name, result, times and optional image,
 * then chooses open or closed styling. A running market gets a play listener and a countdown to
 * today's close time; a closed one gets a listener that shows the closed-market dialog. A
 * "HOLIDAY" open time then overrides the status text. The per-row click listeners receive the
 * adapter and the position, so they read the same lists.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;

import com.evveza.androidmatkaa.MainActivity2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.ViewHelper;

public final class MarketListAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Holds one row's views, looked up once when the row is created and reused on every bind.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView result;
        public final TextView openTime;
        public final TextView closeTime;
        public final TextView status;
        public final LinearLayout chart;
        public final LinearLayout gameTime;
        public final LinearLayout playGame;
        public final TextView playImage;
        public final TextView closeImage;
        public final CountdownView timer;
        public final ImageView marketImage;

        public ResultViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.name);
            this.playImage = (TextView) view.findViewById(R.id.play_image);
            this.closeImage = (TextView) view.findViewById(R.id.close_image);
            this.result = (TextView) view.findViewById(R.id.result);
            this.openTime = (TextView) view.findViewById(R.id.open_time);
            this.closeTime = (TextView) view.findViewById(R.id.close_time);
            this.playGame = (LinearLayout) view.findViewById(R.id.play_game);
            this.gameTime = (LinearLayout) view.findViewById(R.id.game_time);
            LinearLayout rowLayout = (LinearLayout) view.findViewById(R.id.layout);
            this.status = (TextView) view.findViewById(R.id.status);
            this.timer = (CountdownView) view.findViewById(R.id.timer);
            this.chart = (LinearLayout) view.findViewById(R.id.chart);
            this.marketImage = (ImageView) view.findViewById(R.id.marketImage);
        }
    }

    /**
     * The parallel lists start empty. The constructor replaces them with the caller's lists, so
     * the adapter holds references to those lists rather than copies of them.
     */
    public ArrayList<String> closeAvailable = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> marketNames = new ArrayList<>();
    public ArrayList<String> openAvailable = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    public MarketListAdapter(MainActivity2 mainActivity2, ArrayList marketNames, ArrayList results, ArrayList openAvailable, ArrayList openTimes, ArrayList closeTimes, ArrayList closeAvailable, ArrayList imageUrls) {
        this.context = mainActivity2;
        this.marketNames = marketNames;
        this.results = results;
        this.openAvailable = openAvailable;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
        this.closeAvailable = closeAvailable;
        this.imageUrls = imageUrls;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count comes from results alone, so every other list must be at least as long as
        // results, or binding throws IndexOutOfBoundsException.
        return this.results.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;
        CountdownView countdownView = resultViewHolder.timer;
        resultViewHolder.name.setText(this.marketNames.get(position));
        resultViewHolder.result.setText(this.results.get(position));
        // An empty URL hides the image. Rows are recycled, so the VISIBLE branch is what restores
        // the image for a row that was hidden earlier.
        if (this.imageUrls.get(position).isEmpty()) {
            resultViewHolder.marketImage.setVisibility(View.GONE);
        } else {
            resultViewHolder.marketImage.setVisibility(View.VISIBLE);
            Glide.with(this.context).load(this.imageUrls.get(position)).into(resultViewHolder.marketImage);
        }
        resultViewHolder.openTime.setText(this.openTimes.get(position));
        resultViewHolder.closeTime.setText(this.closeTimes.get(position));
        resultViewHolder.chart.setOnClickListener(new ChartClickListener(this, position));
        // A market counts as running when either its close flag or its open flag is exactly "1".
        if (this.closeAvailable.get(position).equals("1") || this.openAvailable.get(position).equals("1")) {
            resultViewHolder.status.setText("Running for today");
            resultViewHolder.playImage.setVisibility(View.VISIBLE);
            resultViewHolder.closeImage.setVisibility(View.GONE);
            resultViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_black_1000));
            // Only this second colour remains visible, so running markets show green.
            resultViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_green_800));
            resultViewHolder.playGame.setOnClickListener(new PlayGameClickListener(this, position));
            Date time = Calendar.getInstance().getTime();
            // Today's date in dd/MM/yyyy is prefixed to the close time. A close time of "09:30
            // PM", for example, becomes that date followed by " 09:30 PM".
            String str = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(time) + " " + this.closeTimes.get(position);
            System.out.println(this.marketNames.get(position));
            System.out.println(str);
            // The close times carry English AM/PM markers, so both formats use English whatever
            // the device's locale.
            DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
            try {
                // The countdown length is the parsed close moment minus the current time, so a
                // close time that has already passed today gives a negative value. A close time
                // that does not match hh:mm aa throws ParseException, and the timer is not
                // started.
                countdownView.start(simpleDateFormat.parse(str).getTime() - System.currentTimeMillis());
                CountdownListener countdownListener = new CountdownListener();
                // A new listener is registered with a 1 ms interval on every bind of a running
                // row.
                countdownView.setOnCountdownIntervalListener(1L, countdownListener);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            resultViewHolder.status.setText("Betting is Closed");
            resultViewHolder.playImage.setVisibility(View.GONE);
            resultViewHolder.closeImage.setVisibility(View.VISIBLE);
            // This text replaces "Betting is Closed" straight away, and the red colour below
            // replaces the white, so only the second of each pair is visible.
            resultViewHolder.status.setText("Closed for today");
            resultViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_white_1000));
            resultViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_red_600));
            // A closed row's play area opens the closed-market dialog instead of starting a game.
            resultViewHolder.playGame.setOnClickListener(new MarketCloseDialogListener(this, position));
        }
        // This check runs after the running or closed branch, so a holiday overrides only the
        // status text and colour. The play and close icons and the listeners keep the values set
        // above.
        if (this.openTimes.get(position).equals("HOLIDAY")) {
            resultViewHolder.status.setText("Closed due Holiday");
            resultViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_red_600));
        }
        // The game-time listener is set on every row, whatever its status.
        resultViewHolder.gameTime.setOnClickListener(new GameTimeClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Every row uses result_layout, and viewType is ignored.
        return new ResultViewHolder(ViewHelper.inflate(recyclerView, R.layout.result_layout, recyclerView, false));
    }
}
