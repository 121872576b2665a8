// Stand-in for com.stfalcon.imageviewer.StfalconImageViewer (StfalconImageViewer, not served): shows the images full screen in a dialog, side by side.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {

    private final Dialog dialog;

    /**
     * This stub loads every image as soon as build() runs and lays them side by side in one
     * horizontal scroll row, without the library viewer's paging, zooming or swipe-to-dismiss.
     */
    private StfalconImageViewer(Builder<T> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        for (T image : builder.images) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            row.addView(imageView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            builder.imageLoader.loadImage(imageView, image);
        }
        scrollView.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(scrollView);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }
    }
}
