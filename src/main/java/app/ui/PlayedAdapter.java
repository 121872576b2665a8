/*
 * Recycler adapter that lists placed bids, one row per bid, from eight parallel string lists
 * indexed by position. The static factory of fills those lists from a JSON data array, and
 * onBindViewHolder copies each list's entry at the bound position into the matching view. The row
 * count comes from the dates list alone, so all eight lists must have the same length for every
 * position to bind.
 */
package app.ui;

import ana.kaar.R;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class PlayedAdapter extends RecyclerView.Adapter {
    public ArrayList<String> dates = new ArrayList();
    public ArrayList<String> bazars = new ArrayList();
    public ArrayList<String> amounts = new ArrayList();
    public ArrayList<String> bets = new ArrayList();
    public ArrayList<String> times = new ArrayList();
    public ArrayList<String> bidIds = new ArrayList();
    public ArrayList<String> games = new ArrayList();
    public ArrayList<String> winAmounts = new ArrayList();

    public final class PlayedViewHolder extends RecyclerView.ViewHolder {
        public final TextView amount;
        public final TextView bazar;
        public final TextView bet;
        public final TextView bidId;
        public final TextView bidStatus;
        public final TextView date;
        public final TextView game;
        public final TextView time;
        public final LinearLayout winAmountView;

        public PlayedViewHolder(View view) {
            super(view);
            this.date = view.findViewById(R.id.date);
            this.bazar = (TextView) view.findViewById(R.id.bazar);
            this.amount = (TextView) view.findViewById(R.id.amount);
            this.bet = (TextView) view.findViewById(R.id.bet);
            this.time = (TextView) view.findViewById(R.id.time);
            this.bidId = (TextView) view.findViewById(R.id.bid_id);
            this.game = (TextView) view.findViewById(R.id.game);
            this.bidStatus = (TextView) view.findViewById(R.id.bid_status);
            this.winAmountView = (LinearLayout) view.findViewById(R.id.win_amount_view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlayedViewHolder playedViewHolder = (PlayedViewHolder) holder;
        playedViewHolder.date.setText(this.dates.get(i));
        playedViewHolder.bazar.setText(this.bazars.get(i));
        playedViewHolder.amount.setText(this.amounts.get(i));
        playedViewHolder.bet.setText(this.bets.get(i));
        playedViewHolder.time.setText(this.times.get(i));
        // Every equals sign is removed from the bid id before it is shown, so "A1=B2=" is
        // displayed as "A1B2".
        playedViewHolder.bidId.setText(this.bidIds.get(i).replace("=", ""));
        playedViewHolder.game.setText(this.games.get(i));
        Log.e("stats", "=" + this.winAmounts.get(i));
        // A non-empty win amount shows the win section with that text, and an empty string hides
        // the section, with GONE also freeing its layout space. Both branches set the visibility,
        // so a reused holder never keeps the state left by an earlier row.
        if (!this.winAmounts.get(i).equals("")) {
            Log.e("stats", "<=" + this.winAmounts.get(i));
            playedViewHolder.winAmountView.setVisibility(View.VISIBLE);
            playedViewHolder.bidStatus.setText(this.winAmounts.get(i));
        } else {
            playedViewHolder.winAmountView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PlayedViewHolder(ViewHelper.inflate(viewGroup, R.layout.played, viewGroup, false));
    }

    /**
     * The lists are stored by reference, so the caller's later edits to them are seen at the next
     * bind.
     */
    public PlayedAdapter(ArrayList<String> dates, ArrayList<String> bazars, ArrayList<String> amounts, ArrayList<String> bets, ArrayList<String> times, ArrayList<String> bidIds, ArrayList<String> games, ArrayList<String> winAmounts) {
        this.dates = dates;
        this.bazars = bazars;
        this.amounts = amounts;
        this.bets = bets;
        this.times = times;
        this.bidIds = bidIds;
        this.games = games;
        this.winAmounts = winAmounts;
    }

    /** An adapter over the bids of a reply's data array. */
    public static PlayedAdapter of(JSONArray data) throws JSONException {
        // There is one list per field. Each loop pass appends to all eight together, so entry i of
        // every list belongs to bid i.
        ArrayList<String> dates = new ArrayList<>(), bazars = new ArrayList<>(), amounts = new ArrayList<>(),
                bets = new ArrayList<>(), times = new ArrayList<>(), bidIds = new ArrayList<>(),
                games = new ArrayList<>(), winAmounts = new ArrayList<>();
        // Each bid must have all eight keys. One missing key makes getString throw, and the
        // JSONException passes to the caller with no adapter created. An empty array gives an
        // adapter with zero rows.
        for (int i = 0; i < data.length(); i++) {
            JSONObject bid = data.getJSONObject(i);
            dates.add(bid.getString("date"));
            bazars.add(bid.getString("bazar"));
            amounts.add(bid.getString("amount"));
            bets.add(bid.getString("bet"));
            times.add(bid.getString("time"));
            bidIds.add(bid.getString("bid_id"));
            games.add(bid.getString("game"));
            // A win_amount given as an empty string becomes a row whose win section is hidden when
            // it is bound.
            winAmounts.add(bid.getString("win_amount"));
        }
        return new PlayedAdapter(dates, bazars, amounts, bets, times, bidIds, games, winAmounts);
    }

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }
}
