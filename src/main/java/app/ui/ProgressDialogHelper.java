package app.ui;

import ana.kaar.R;

import android.app.Dialog;
import android.widget.ImageView;

public final class ProgressDialogHelper {

    public final f.d_2 activity;
    /**
     * Holds the last dialog shown. show() must run before dismiss(), or dismiss() throws on a null
     * dialog.
     */
    public Dialog dialog;

    public ProgressDialogHelper(f.d_2 activity) {
        this.activity = activity;
    }

    // Shows a non-cancelable transparent dialog with the animated loading image
    public final void show() {
        f.d_2 act = activity;
        Dialog dialog = new Dialog(act);
        // Each call builds a new dialog and replaces the stored one, so pair every show() with a
        // dismiss() before showing again.
        this.dialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.progress);
        ImageView imageView = (ImageView) this.dialog.findViewById(R.id.custom_loading_imageView);
        v4.d_2 target = new v4.d_2(imageView);
        u4.a_2 options = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.c(act).g(act).l(R.drawable.loadgid).i();
        options.getClass();
        com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2) options.r(l4.k_2.c, new l4.h_2());
        request.y(target, request);
        this.dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }
}
