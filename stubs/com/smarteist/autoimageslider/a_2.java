// Stand-in for the auto image slider's SliderPager (not served): a ViewGroup, type only.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.ViewGroup;

public abstract class a_2 extends ViewGroup {
    public a_2(Context context) {
        super(context);
    }
}
