package app.ui;

import ana.kaar.R;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Shows and removes a blocking loading dialog for one activity. show builds a new untitled,
 * non-cancelable dialog with a transparent background, loads the animated loadgid drawable into it
 * through Glide, and keeps it in the dialog field. dismiss, hide and hideDialog all close that
 * stored dialog, so show has to run first or the field is still null. Calling show twice replaces
 * the field, and only the newer dialog stays reachable.
 */
public final class ProgressDialogHelper {

    public final AppCompatActivity activity;
    public Dialog dialog;

    public ProgressDialogHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    // Shows a non-cancelable transparent dialog with the animated loading image
    public final void show() {
        AppCompatActivity act = activity;
        Dialog dialog = new Dialog(act);
        this.dialog = dialog;
        // requestWindowFeature has to be called before setContentView, which is why the title is
        // removed first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only a dismiss call does.
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.progress);
        ImageView imageView = (ImageView) this.dialog.findViewById(R.id.custom_loading_imageView);
        // DrawableImageViewTarget lets Glide play an animated drawable inside the ImageView.
        DrawableImageViewTarget target = new DrawableImageViewTarget(imageView);
        RequestBuilder<Drawable> options = Glide.with(act).load(R.drawable.loadgid);
        options.getClass();
        RequestBuilder<Drawable> request = options.centerCrop();
        request.into(target);
        this.dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public final void hide() {
        dismiss();
    }

    public final void hideDialog() {
        dismiss();
    }
}
