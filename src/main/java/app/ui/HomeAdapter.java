/*
 * Feeds the home image slider from a list of SlideItem, loading each image with Glide into a
 * full-size ImageView. The list starts empty. A caller fills or replaces items and then calls
 * refresh so the slider redraws. Each bind sets a fresh tap listener that opens the item's link
 * with an ACTION_VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evveza.androidmatkaa.MainActivity2;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home slider: one image per item (label = image URL). A tap opens the item's link (value) when it
 * has one.
 */
public final class HomeAdapter extends SliderViewAdapter<HomeAdapter.SlideHolder> {
    public final MainActivity2 activity;
    /**
     * Public and replaceable. The slider only picks up changes after refresh() runs.
     */
    public List<SlideItem> items = new ArrayList<>();

    public HomeAdapter(MainActivity2 activity) {
        this.activity = activity;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to both edges, so an image with another aspect ratio shows
        // distorted rather than cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new SlideHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        // Final so the anonymous listener below can capture this position's item.
        final SlideItem item = items.get(position);
        Glide.with(activity).load(item.imageUrl).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link leaves the slide inert. Any other value is parsed as a URI,
                // and the system chooses an app to view it.
                if (item.link != null && !item.link.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
                }
            }
        });
    }

    public static final class SlideHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView imageView;

        public SlideHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
