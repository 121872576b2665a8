/*
 * Click handler that opens a full-screen image viewer for one chat message's attachment. It builds
 * a one-item URL list and gives the viewer an image loader that uses Glide to load each URL into
 * its ImageView, then shows the viewer.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;

/**
 * Opens a viewer for the one chat image at index. The path is AppUtils.baseUrl followed by the
 * message's file path.
 */
public final class ImageViewerClickListener implements View.OnClickListener {
    public final ChatMessageAdapter adapter;
    /**
     * Position of the message in the adapter's messages list. It is read when the click happens,
     * so the list must still hold that index at that time.
     */
    public final int index;

    public ImageViewerClickListener(ChatMessageAdapter chatAdapter2, int i) {
        this.adapter = chatAdapter2;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(AppUtils.baseUrl + this.adapter.messages.get(this.index).filePath);
        ImageLoader imageLoader;
        // The viewer calls this loader for each image it displays, and Glide ties each load to the
        // image view's context.
        imageLoader = new ImageLoader<String>() {
            @Override
            public void loadImage(ImageView imageView, String image) {
                Glide.with(imageView.getContext()).load(image).into(imageView);
            }
        };
        Context context = this.adapter.context;
        StfalconImageViewer imageViewer = new StfalconImageViewer.Builder<>(context, arrayList, imageLoader).build();
        // Only an empty list reaches the warning below.
        if (!arrayList.isEmpty()) {
            imageViewer.show();
            return;
        }
        Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
    }
}
