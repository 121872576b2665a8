/*
 * Binds a list of CheckboxItem objects to checkbox rows, each showing the item's label and checked
 * flag. A CheckChangeListener writes user toggles back into the same item, so the list stays the
 * source of the selection.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.GameHistory;

import java.util.List;

import app.util.ViewHelper;

public final class CheckboxListAdapter extends RecyclerView.Adapter<CheckboxListAdapter.CheckboxViewHolder> {

    /**
     * Non-final: FilterDialogCancelListener swaps in another list here and then notifies the
     * adapter.
     */
    public List<CheckboxItem> items;

    public CheckboxListAdapter(List<CheckboxItem> items, GameHistory gameHistory) {
        this.items = items;
    }

    public static final class CheckboxViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView labelText;

        public CheckboxViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);

            labelText = view.findViewById(R.id.textView);
        }
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflate(parent, R.layout.item_checkbox, parent, false);
        return new CheckboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckboxViewHolder holder, int position) {
        CheckboxItem item = items.get(position);
        holder.labelText.setText(item.label);
        // The listener of the row's earlier item is dropped first, so this setChecked does not
        // write into that item.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.checked);


        // Attached only after setChecked, so setting the stored state is not echoed back. From now
        // on, toggles write into this position's item.
        holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
