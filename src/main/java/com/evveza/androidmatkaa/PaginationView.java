/*
 * Row of numbered page labels, rebuilt on each setPages call; tapping a label reports its 0-based
 * index to the single registered listener.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Page selector of the paged bid history (GameHistory): one number per page, the selected one bold.
 */
public class PaginationView extends LinearLayout {

    /**
     * Receives the 0-based index of the tapped page label.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int page);
    }

    public OnPageSelectedListener listener;

    public PaginationView(Context context) {
        super(context);
    }

    public PaginationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows pages 1..count (0-based underneath), the selected one in bold. */
    public void setPages(int count, int selected) {
        // Old labels are dropped first so repeated calls don't pile up; a count of 0 or less
        // leaves the view empty.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            // Copied to a final local so each click lambda keeps its own index.
            final int page = i;
            TextView number = new TextView(getContext());
            // Shown 1-based: index 0 displays "1".
            number.setText(String.valueOf(i + 1));
            number.setGravity(Gravity.CENTER);
            number.setPadding(24, 12, 24, 12);
            // A selected value outside 0..count-1 leaves every label at normal weight.
            number.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
            number.setOnClickListener(v -> {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.onPageSelected(page);
                }
            });
            addView(number);
        }
    }
}
