/*
 * Displays passbook transactions in a RecyclerView. The static of method turns a JSON array of
 * rows into five parallel string lists plus one PassbookEntry per row. The adapter binds each
 * row's remark, amount, date and balances, and colours the remark by keyword. Rows whose entry is
 * expandable also show an expand icon and a filled detail section, with clicks passed to
 * SessionDialogClickListener and GameMenuClickListener2 under codes 7 and 8.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class PassbookAdapter extends RecyclerView.Adapter<PassbookAdapter.PassbookHolder> {

    public final Context context;
    /**
     * All five lists and entries are indexed by row position. getItemCount uses dates, so the
     * others must be at least as long.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> beforeDeductions = new ArrayList<>();
    public ArrayList<String> afterDeductions = new ArrayList<>();
    public ArrayList<PassbookEntry> entries;

    public PassbookAdapter(Context context, ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> remarks, ArrayList<String> beforeDeductions, ArrayList<String> afterDeductions, ArrayList<PassbookEntry> entries) {
        this.context = context;
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
        this.beforeDeductions = beforeDeductions;
        this.afterDeductions = afterDeductions;
        this.entries = entries;
    }

    /** An adapter over a reply's data rows; withBets: a row that carries the bet keys can be expanded. */
    public static PassbookAdapter of(Context context, JSONArray data, boolean withBets) throws JSONException {
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<String> amounts = new ArrayList<>();
        ArrayList<String> remarks = new ArrayList<>();
        ArrayList<String> before = new ArrayList<>();
        ArrayList<String> after = new ArrayList<>();
        ArrayList<PassbookEntry> entries = new ArrayList<>();
        // Every row must carry date, amount, remark, before_deduction and after_deduction. If any
        // is missing, getString throws JSONException and no adapter is returned.
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            dates.add(row.getString("date"));
            amounts.add(row.getString("amount"));
            remarks.add(row.getString("remark"));
            before.add(row.getString("before_deduction"));
            after.add(row.getString("after_deduction"));
            PassbookEntry entry = new PassbookEntry();
            // A row is expandable only when withBets is true and the row has a "game" key. In that
            // case type, market, played, win, bid, status and number are required too. Other rows
            // still get an entry, with expandable false, so entries stays aligned with the other
            // lists.
            entry.expandable = withBets && row.has("game");
            if (entry.expandable) {
                entry.type = row.getString("type");
                entry.game = row.getString("game");
                entry.market = row.getString("market");
                entry.played = row.getString("played");
                entry.win = row.getString("win");
                entry.bid = row.getString("bid");
                entry.status = row.getString("status");
                entry.number = row.getString("number");
            }
            entries.add(entry);
        }
        return new PassbookAdapter(context, dates, amounts, remarks, before, after, entries);
    }

    @NonNull
    @Override
    public PassbookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelper.inflate(parent, R.layout.passbook, parent, false);
        return new PassbookHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PassbookHolder holder, int position) {
        String remark = remarks.get(position);
        holder.remarkView.setText(remark);

        // Colour the remark by the kind of transaction it describes
        String rawRemark = remark != null ? remark.toLowerCase() : "";
        // A null remark becomes an empty string, which matches no keyword and takes the dark
        // default colour.
        int rColor;

        // The checks run in order and the first match wins. "Bonus on deposit" contains "deposit",
        // so it turns green, not purple.
        if (rawRemark.contains("deposit")) {
            rColor = Color.parseColor("#10B981");
        } else if (rawRemark.contains("withdraw") || rawRemark.contains("withdrw")) {
            rColor = Color.parseColor("#EF4444");
        } else if (rawRemark.contains("winning") || rawRemark.contains("bonus") || rawRemark.contains("win")) {
            rColor = Color.parseColor("#7C3AED");
        } else {
            rColor = Color.parseColor("#111827");
        }
        holder.remarkView.setTextColor(rColor);

        String amtVal = amounts.get(position);
        // The rupee prefix is added only when it is missing: "250" shows as "₹ 250", while "₹250"
        // is left as it is. A null amount is passed through unchanged.
        if (amtVal != null && !amtVal.startsWith("₹")) {
            amtVal = "₹ " + amtVal;
        }

        holder.amountView.setText(amtVal);
        holder.amountView.setTextColor(Color.parseColor("#111827"));

        String dateVal = dates.get(position);
        // Only the first space becomes " | ", and only when the text has no "|" yet. So "day
        // 10:30" shows as "day | 10:30", while a value that already contains "|" is shown
        // unchanged.
        if (dateVal != null && dateVal.contains(" ") && !dateVal.contains("|")) {
            dateVal = dateVal.replaceFirst(" ", " | ");
        }

        holder.dateView.setText(dateVal);

        // findViewById returns null when the inflated layout lacks these ids, so the balance lines
        // are set only when their views exist. Their values come from the before and after lists.
        if (holder.beforeDeductionView != null) {
            holder.beforeDeductionView.setText("Prev: ₹" + beforeDeductions.get(position));
        }
        if (holder.afterDeductionView != null) {
            holder.afterDeductionView.setText("Bal: ₹" + afterDeductions.get(position));
        }

        // Only entries that carry details get the expandable section
        boolean showDetails = entries.get(position).expandable;
        if (showDetails) {
            holder.expandIcon.setVisibility(View.VISIBLE);

            holder.expandType.setText(entries.get(position).type);
            holder.expandGame.setText(entries.get(position).game);
            holder.expandMarket.setText(entries.get(position).market);
            // The detail date uses the raw value from dates, not the "|" form shown in the row.
            holder.expandDate.setText(dates.get(position));

            holder.expandPlayed.setText(entries.get(position).played);
            holder.expandWin.setText(entries.get(position).win);
            holder.expandBid.setText(entries.get(position).bid);
            holder.expandStatus.setText(entries.get(position).status);
            holder.expandNumber.setText(entries.get(position).number);

            // Both listeners receive this adapter, the holder and a fixed code: 7 for the icon and
            // 8 for the top row.
            holder.expandIcon.setOnClickListener(new SessionDialogClickListener(this, 7, holder));

            holder.topView.setOnClickListener(new GameMenuClickListener2(this, 8, holder));

        } else {
            holder.expandIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * Each view of the passbook layout is looked up once per holder, so binding needs no further
     * lookups. beforeDeductionView and afterDeductionView may be null, as handled in
     * onBindViewHolder.
     */
    public final class PassbookHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView amountView;
        public final TextView remarkView;
        public final TextView beforeDeductionView;
        public final TextView afterDeductionView;

        public final ImageView expandIcon;
        public final TextView expandType;
        public final TextView expandGame;
        public final TextView expandMarket;
        public final TextView expandDate;
        public final TextView expandPlayed;
        public final TextView expandWin;
        public final TextView expandBid;
        public final TextView expandStatus;
        public final TextView expandNumber;

        public final RelativeLayout topView;
        public final LinearLayout expandView;

        public PassbookHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            remarkView = itemView.findViewById(R.id.remark);
            beforeDeductionView = itemView.findViewById(R.id.before_deduction);
            afterDeductionView = itemView.findViewById(R.id.after_deduction);

            expandIcon = itemView.findViewById(R.id.exp_icon);
            topView = itemView.findViewById(R.id.topView);
            expandView = itemView.findViewById(R.id.ex_view);
            expandType = itemView.findViewById(R.id.ex_type);
            expandGame = itemView.findViewById(R.id.ex_game);
            expandMarket = itemView.findViewById(R.id.ex_market);
            expandDate = itemView.findViewById(R.id.ex_date);
            expandPlayed = itemView.findViewById(R.id.ex_played);
            expandWin = itemView.findViewById(R.id.ex_win);
            expandBid = itemView.findViewById(R.id.ex_bid);
            expandStatus = itemView.findViewById(R.id.ex_status);
            expandNumber = itemView.findViewById(R.id.ex_number);
        }
    }
}
