package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.evveza.androidmatkaa.crossing;

/**
 * BidAmountWatcher — real-time total auto-calculator TextWatcher for crossing.java.
 *
 * <p>Updates the total amount display whenever the amount field changes:
 * <pre>  total = amount × numbers.length × numbers.length</pre>
 *
 * <p>Package: {@code app.ui}
 */
public final class BidAmountWatcher implements TextWatcher {

    public final crossing screen;

    public BidAmountWatcher(crossing screen) {
        this.screen = screen;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // The total is computed only when the field has text and numbers is non-null and
        // non-empty. Otherwise the total display is cleared.
        if (s != null && s.length() > 0
                && screen.currentDigits != null && screen.currentDigits.length() > 0) {
            // Amount times the square of the numbers length. For example, amount 10 with a
            // 3-character numbers string gives 10 × 3 × 3 = 90.
            screen.totalText.setText(
                    Integer.parseInt(s.toString())
                            * screen.currentDigits.length()
                            * screen.currentDigits.length() + ""
            );
        } else {
            screen.totalText.setText("");
        }
    }
}
