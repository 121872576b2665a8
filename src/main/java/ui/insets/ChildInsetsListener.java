package ui.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.smarteist.autoimageslider.SliderPager;

/** Listener which applies the minimum inset between the children of a parent {@link View} */
public final class ChildInsetsListener implements OnApplyWindowInsetsListener {

    public final SliderPager slider;
    /**
     * This field is overwritten on each call, so calls must not overlap on one instance.
     */
    public final Rect tempRect; // reused on every call

    /**
     * Create a new instance which operates on children of the given parent {@link View}.
     */
    public ChildInsetsListener(SliderPager slider) {
        this.slider = slider;
        this.tempRect = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The parent's own handling runs first, and its result is both the upper bound for every
        // edge and the insets each child receives.
        WindowInsetsCompat defaultInsets = ViewCompat.onApplyWindowInsets(v, insets);

        if (defaultInsets.isConsumed()) {
            // Consumed insets are not passed on to the children
            return defaultInsets;
        }
        tempRect.left = defaultInsets.getSystemWindowInsetLeft();
        tempRect.top = defaultInsets.getSystemWindowInsetTop();
        tempRect.right = defaultInsets.getSystemWindowInsetRight();
        tempRect.bottom = defaultInsets.getSystemWindowInsetBottom();

        // With no children the loop does nothing and the parent's own values come back unchanged.
        final int childCount = slider.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child gets the same parent result, not what an earlier child returned, so the
            // order of children does not change the minimum.
            WindowInsetsCompat child = ViewCompat.dispatchApplyWindowInsets(slider.getChildAt(i), defaultInsets);
            // Now keep the minimum value for each edge
            tempRect.left = Math.min(child.getSystemWindowInsetLeft(), tempRect.left);
            tempRect.top = Math.min(child.getSystemWindowInsetTop(), tempRect.top);
            tempRect.right = Math.min(child.getSystemWindowInsetRight(), tempRect.right);
            tempRect.bottom = Math.min(child.getSystemWindowInsetBottom(), tempRect.bottom);
        }

        // Now return a WindowInsets with the calculated values
        return defaultInsets.replaceSystemWindowInsets(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
    }
}
