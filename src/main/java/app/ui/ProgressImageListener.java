package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import images.LoadListener;

/**
 * Hides the progress bar (GONE) both when the image is ready and when the load is cleared.
 */
public final class ProgressImageListener implements LoadListener<Drawable> {
    public final ProgressBar progressBar;

    public ProgressImageListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onResourceReady(Object object) {
        this.progressBar.setVisibility(8);
    }

    @Override
    public final void onLoadCleared() {
        this.progressBar.setVisibility(8);
    }
}
