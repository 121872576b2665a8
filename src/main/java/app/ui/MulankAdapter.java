/*
 * Shows each string of a given list as one text row in a RecyclerView, inflating item_shubhank for
 * every holder.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.ViewHelper;

public final class MulankAdapter extends RecyclerView.Adapter<MulankAdapter.NumberViewHolder> {

    /**
     * Stored by reference and allowed to be null, in which case the adapter reports zero rows.
     */
    public final ArrayList<String> numbers;

    public MulankAdapter(ArrayList numbers) {
        this.numbers = numbers;
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {
        public final TextView numberText;

        public NumberViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.shubhank_number);
        }
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflate(parent, R.layout.item_shubhank, parent, false);
        return new NumberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        // Binding assumes numbers is non-null. Only getItemCount() tolerates null.
        String number = numbers.get(position);
        holder.numberText.setText(number);
    }

    @Override
    public int getItemCount() {
        // A count of zero for a null list means RecyclerView asks for no bindings, so
        // onBindViewHolder is not reached in that case.
        return numbers != null ? numbers.size() : 0;
    }
}
