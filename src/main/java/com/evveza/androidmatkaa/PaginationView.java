package com.evveza.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Page selector of the paged bid history (GameHistory).
 */
public class PaginationView extends LinearLayout {

    public interface OnPageSelectedListener {
        void onPageSelected(int page);
    }

    public PaginationView(Context context) {
        super(context);
    }

    public PaginationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
