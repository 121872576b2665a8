// Stand-in for the auto image slider's SliderPager (not served): a ViewGroup, type only.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.ViewGroup;

public abstract class SliderPager extends ViewGroup {
    public SliderPager(Context context) {
        super(context);
    }
}
