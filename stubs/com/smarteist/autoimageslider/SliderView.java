// Stand-in for com.smarteist.autoimageslider.SliderView (auto image slider, not served): shows the adapter's slides one at a time.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This stub shows one slide at a time by rebuilding it from the adapter and swapping it in, with
 * no swipe paging or indicator, unlike the library's SliderView, which pages its slides in a
 * SliderPager.
 */
public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long scrollTimeInMillis = 2000L;
    private SliderViewAdapter<?> adapter;
    private int current;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                current = (current + 1) % adapter.getCount();
                showCurrent();
            }
            handler.postDelayed(this, scrollTimeInMillis);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) {
            adapter.observer = null;
        }
        adapter = sliderAdapter;
        current = 0;
        adapter.observer = new Runnable() {
            @Override
            public void run() {
                showCurrent();
            }
        };
        showCurrent();
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInMillis);
    }

    private void showCurrent() {
        removeAllViews();
        int count = adapter.getCount();
        if (count == 0) {
            return;
        }
        if (current >= count) {
            current = 0;
        }
        addView(adapter.createView(this, current));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
