/*
 * Keeps one row's entry in the adapter's bet map in step with that row's amount field as the user
 * types, and caps amounts at 10000. After each change it tells the adapter's listener which row
 * changed, using the holder's current position.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {

    public final BetAdapter parent;
    public final int position;
    public final BetAdapter.BetViewHolder holder;

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
                                    int before, int count) {
        // Empty text stores "0" for the row's number, so the map never holds an empty string.
        if (!s.toString().isEmpty()) {
            // For example, typing 12000 resets the field to "10000" and stores "10000", while
            // typing 500 stores "500" as it is.
            if (Integer.parseInt(s.toString()) > 10000) {
                holder.amount.setText("10000");
                parent.hashMap.replace(
                        parent.numbers.get(position), "10000");
            } else {
                parent.hashMap.replace(
                        parent.numbers.get(position), s.toString());
            }
        } else {
            parent.hashMap.replace(parent.numbers.get(position), "0");
        }
        // This runs after every edit, including capped and emptied ones, and passes the holder's
        // live binding position rather than the position stored at construction.
        parent.listener.onSelected(holder.getBindingAdapterPosition());
    }

    public AmountTextWatcher(BetAdapter betAdapter, int i,
                             BetAdapter.BetViewHolder betViewHolder) {
        this.parent = betAdapter;
        this.position = i;
        this.holder = betViewHolder;
    }

}
