/*
 * Shows each betting number beside an amount field and keeps the screen's amounts list and total
 * in step with typing. numbers and activity.amounts are parallel lists: row i writes amounts[i].
 * Each edit sums every amount again into totalPoints, shows that total, and shows the submit
 * layout only while the total is above zero.
 */
package app.ui;

import ana.kaar.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.betting;

import java.util.ArrayList;

import app.util.ViewHelper;

/**
 * Grid of numbers, each with an amount field. An edit is stored at the same index of the screen's
 * amounts ("0" when empty), and the screen's total points are summed again.
 */
public final class BettingAdapter extends RecyclerView.Adapter<BettingAdapter.BettingViewHolder> {

    public final ArrayList<String> numbers;
    public final betting activity;

    public BettingAdapter(ArrayList<String> numbers, betting activity) {
        this.numbers = numbers;
        this.activity = activity;
    }

    @Override
    public BettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BettingViewHolder(ViewHelper.inflate(parent, R.layout.betlayout, parent, false));
    }

    @Override
    public void onBindViewHolder(BettingViewHolder holder, final int position) {
        holder.number.setText(numbers.get(position));
        // A stored "0" leaves the field blank, so an untouched row shows no amount.
        if (!activity.amounts.get(position).equals("0")) {
            holder.amount.setText(activity.amounts.get(position));
        }
        holder.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is stored as "0" so the sum below can parse every entry. For
                // example, with amounts ["10","0","5"] and row 0 cleared, the total is 0+0+5 = 5
                // and the submit layout stays visible.
                activity.amounts.set(position, s.toString().isEmpty() ? "0" : s.toString());
                activity.totalPoints = 0;
                for (String amount : activity.amounts) {
                    // Every stored amount must parse as an int, or this throws
                    // NumberFormatException.
                    activity.totalPoints = activity.totalPoints + Integer.parseInt(amount);
                }
                activity.totalPointsText.setText(activity.totalPoints + "");
                activity.submitLayout.setVisibility(activity.totalPoints > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Holders are not recycled, so a watcher that captured an older position never lands on
        // another row's field.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public static final class BettingViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final EditText amount;

        public BettingViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            amount = view.findViewById(R.id.amount);
        }
    }
}
