// Stand-in for com.smarteist.autoimageslider.SliderViewAdapter (auto image slider, not served): the slide adapter base.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    Runnable observer;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /**
     * Runs only the single observer that SliderView set, which redraws its current slide, whereas
     * the library's adapter, a PagerAdapter, notifies its pager.
     */
    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    final View createView(ViewGroup parent, int position) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
