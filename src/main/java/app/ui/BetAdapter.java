/*
 * Recycler adapter that shows one row per bet number, each with an editable amount field. The
 * numbers list sets the row order and count, and the map holds the current amount string for each
 * number. When a row is bound it shows its stored amount, and it gets an AmountTextWatcher that is
 * given the adapter, the position and the holder.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.ViewHelper;

public final class BetAdapter extends RecyclerView.Adapter {
    public final IndexCallback listener;
    public ArrayList<String> numbers = new ArrayList();
    public HashMap<String, String> hashMap = new HashMap();

    public final class BetViewHolder extends RecyclerView.ViewHolder {
        public final EditText amount;
        public final TextView number;

        public BetViewHolder(View view) {
            super(view);
            this.number = view.findViewById(R.id.number);
            this.amount = (EditText) view.findViewById(R.id.amount);
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BetViewHolder betViewHolder = (BetViewHolder) holder;
        betViewHolder.number.setText(this.numbers.get(i));
        // Every number in the list needs a key in the map, because a missing key makes get return
        // null and the equals call then throws. A stored "0" leaves the field blank instead of
        // showing 0.
        if (!this.hashMap.get(this.numbers.get(i)).equals("0")) {
            betViewHolder.amount.setText(this.hashMap.get(this.numbers.get(i)));
        }
        betViewHolder.amount.addTextChangedListener(new AmountTextWatcher(this, i, betViewHolder));
        // Marking the holder as not recyclable keeps it from being reused for another position,
        // which would otherwise add a second watcher to the same field.
        betViewHolder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BetViewHolder(ViewHelper.inflate(viewGroup, R.layout.betlayout, viewGroup, false));
    }

    public BetAdapter(ArrayList<String> numbers, HashMap<String, String> hashMap, IndexCallback indexCallback) {
        this.numbers = numbers;
        this.hashMap = hashMap;
        this.listener = indexCallback;
    }

    @Override
    public final int getItemCount() {
        return this.numbers.size();
    }
}
