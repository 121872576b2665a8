/*
 * Shows a list of bet strings as read-only rows in a RecyclerView, one row per entry of the list
 * given to the constructor. Each row's amount field is used only as a display label.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class BetAmountAdapter extends RecyclerView.Adapter<BetAmountAdapter.BetViewHolder> {

    /**
     * Replaced in the constructor by the caller's own list (a reference, not a copy), so the rows
     * follow whatever that list holds when the adapter is next notified.
     */
    public ArrayList<String> bets = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberText;
        public final EditText amountEdit;

        public BetViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.number);
            amountEdit = itemView.findViewById(R.id.amount);
        }
    }

    public BetAmountAdapter(ArrayList bets) {
        this.bets = bets;
    }

    @Override
    public BetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflate(parent, R.layout.betlayout, parent, false);
        return new BetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BetViewHolder holder, int position) {
        amounts.add("0");
        holder.numberText.setVisibility(View.GONE);
        // Focus, enabling and clicks are all turned off, so the bet text shown in the amount field
        // cannot be edited from the row.
        holder.amountEdit.setFocusable(false);
        holder.amountEdit.setEnabled(false);
        holder.amountEdit.setClickable(false);
        holder.amountEdit.setText(bets.get(position));
        // A non-recyclable holder is never reused for another position, so each row keeps the text
        // and state it was bound with.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return bets.size();
    }
}
