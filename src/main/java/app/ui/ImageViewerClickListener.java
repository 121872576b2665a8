package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.util.Log;
import android.view.View;

import imagedata.ViewerData;
import imageloading.ImageLoader;
import imageviewer.ImageViewer;

import java.util.ArrayList;

/**
 * Opens a viewer for the one chat image at index. The path is AppUtils.imagePath followed by the
 * item's image name.
 */
public final class ImageViewerClickListener implements View.OnClickListener {
    public final ChatAdapter2 adapter;
    public final int index;

    public ImageViewerClickListener(ChatAdapter2 chatAdapter2, int i) {
        this.adapter = chatAdapter2;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(AppUtils.imagePath + this.adapter.items.get(this.index).image);
        ImageLoader imageLoader;
        imageLoader = new ImageLoader<String>() {};
        ViewerData viewerData = new ViewerData<>(arrayList, imageLoader);
        Context context = this.adapter.context;
        ImageViewer imageViewer = new ImageViewer<>(context, viewerData);
        // The viewer is marked shown before its dialog opens. Only an empty list reaches the
        // warning below.
        if (!arrayList.isEmpty()) {
            imageViewer.shown = true;
            imageViewer.dialog.show();
            return;
        }
        Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
    }
}
