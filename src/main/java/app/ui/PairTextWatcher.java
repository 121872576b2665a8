/*
 * Rebuilds the crossing screen's pair grid whenever the digit field changes. The distinct
 * characters typed become currentDigits, every ordered pair of them (a character with itself
 * included) becomes a row in a new BetAmountAdapter, and when an amount is entered the total is
 * the pair count times that amount. State shared with the activity includes currentDigits, the
 * pairs list, the grid view, digitsView, amountInput and totalText.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.evveza.androidmatkaa.crossing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.FormHelper;
import app.util.ViewHelper;

public final class PairTextWatcher implements TextWatcher {

    public final crossing activity;

    public PairTextWatcher(crossing activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text, or text equal to the last deduplicated digits, skips recomputation. Only
        // fully empty text clears the pairs and the stored digits.
        if (editable == null || editable.length() <= 0 || this.activity.currentDigits.equals(editable.toString())) {
            if (editable.toString().equals("")) {
                this.activity.pairs.clear();
                this.activity.currentDigits = "";
                // Even when the field is empty, a fresh adapter on the cleared list is installed,
                // so the grid shows no rows.
                BetAmountAdapter betAmountAdapter = new BetAmountAdapter(this.activity.pairs);
                ViewHelper.setGridLayout(4, this.activity.pairsList);
                this.activity.pairsList.setAdapter(betAmountAdapter);
                betAmountAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        String string = editable.toString();
        StringBuilder sb = new StringBuilder();
        // Counts are kept per character, but only the keys are used below, and that deduplicates
        // the input.
        HashMap<Character, Integer> map = new HashMap<>();
        for (char c : string.toCharArray()) {
            if (map.containsKey(Character.valueOf(c))) {
                map.put(Character.valueOf(c), Integer.valueOf(((Integer) map.get(Character.valueOf(c))).intValue() + 1));
            } else {
                map.put(Character.valueOf(c), 1);
            }
        }
        ArrayList<String> pairs = this.activity.pairs;
        // The activity's own list is cleared in place, so the adapter built below shares it with
        // the activity.
        pairs.clear();
        // distinct digits of the input
        for (Map.Entry entry : map.entrySet()) {
            sb.append(entry.getKey().toString());
        }
        crossing crossingActivity = this.activity;
        // Stored before the loops, which read it. Characters come out in HashMap iteration order,
        // which need not match the order in which they were typed.
        crossingActivity.currentDigits = sb.toString();
        // n distinct characters give n*n pairs. For example, "121" yields distinct "12" and the
        // pairs 11, 12, 21 and 22.
        for (int i = 0; i < this.activity.currentDigits.length(); i++) {
            for (int j = 0; j < this.activity.currentDigits.length(); j++) {
                pairs.add("" + this.activity.currentDigits.charAt(i) + this.activity.currentDigits.charAt(j));
            }
        }
        BetAmountAdapter betAmountAdapter2 = new BetAmountAdapter(pairs);
        ViewHelper.setGridLayout(4, this.activity.pairsList);
        this.activity.pairsList.setAdapter(betAmountAdapter2);
        betAmountAdapter2.notifyDataSetChanged();
        this.activity.digitsView.setText(this.activity.currentDigits);
        // With no amount entered, totalText keeps its previous value.
        if (FormHelper.isEmpty(this.activity.amountInput)) {
            return;
        }
        TextView textView = this.activity.totalText;
        int amount = Integer.parseInt(this.activity.amountInput.getText().toString().toString());
        int length = this.activity.currentDigits.length();
        // The total is n*n*amount. For example, 2 distinct digits with amount 10 give 4 pairs and
        // a total of 40.
        textView.setText("" + this.activity.currentDigits.length() * length * amount);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
