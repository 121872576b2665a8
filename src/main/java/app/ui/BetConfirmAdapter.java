/*
 * Shows one bet per row from three parallel lists, reusing the single_bets layout. The row count
 * comes from numbers alone, so amounts and types must be at least as long, or binding throws
 * IndexOutOfBoundsException.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Read-only rows of the bet confirm dialog: number, amount and type at the same index of the three
 * lists, shown on the bet-slip row with its delete icon hidden.
 */
public final class BetConfirmAdapter extends RecyclerView.Adapter<BetConfirmAdapter.ConfirmViewHolder> {

    public final ArrayList<String> numbers;
    public final ArrayList<String> amounts;
    public final ArrayList<String> types;

    /**
     * The lists are kept by reference, so a caller that edits them afterwards changes what later
     * binds show.
     */
    public BetConfirmAdapter(ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
    }

    @Override
    public ConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmViewHolder(ViewHelper.inflate(parent, R.layout.single_bets, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmViewHolder holder, int position) {
        holder.numberView.setText(numbers.get(position));
        holder.amountView.setText(amounts.get(position));
        holder.typeView.setText(types.get(position));
        // Hidden on every bind, because a recycled row could otherwise show the icon, and this
        // list offers no removal.
        holder.deleteView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // An empty numbers list gives zero rows. BetSlipConfirm never opens the dialog in that
        // case.
        return numbers.size();
    }

    public static final class ConfirmViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final TextView amountView;
        public final TextView typeView;
        public final ImageView deleteView;

        public ConfirmViewHolder(View itemView) {
            super(itemView);
            // The layout's ids are reused by position rather than meaning: the number goes in
            // R.id.date and the type in R.id.remark.
            numberView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            typeView = itemView.findViewById(R.id.remark);
            deleteView = itemView.findViewById(R.id.delete);
        }
    }
}
