/*
 * Opens a preview dialog for one row of the deposit history list. It inflates the image_view
 * layout, has Glide load that row's image from the server into it, and shows it in a dialog with a
 * transparent window background. The owning adapter supplies the context and the image path list,
 * and the row index is fixed when the listener is created.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.util.FormHelper;

public final class ImagePreviewListener implements View.OnClickListener {

    public final DepositHistoryAdapter owner;
    /**
     * Index into the adapter's imagePaths; the path is looked up at click time, so the list's
     * contents at that moment decide which image opens.
     */
    public final int position;

    public ImagePreviewListener(DepositHistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DepositHistoryAdapter adapter = owner;
        adapter.getClass();
        Context ctx = adapter.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        View dialogView = LayoutInflater.from(ctx).inflate(R.layout.image_view, null);
        ImageView previewImage = dialogView.findViewById(R.id.image);
        String api = AppUtils.baseUrl;
        Log.e("as", api + "api/" + adapter.imagePaths.get(this.position));
        // The URL is the base URL, then "api/", then the stored path, so base B and path p give B
        // + "api/" + p; the same string is logged on the line above.
        com.bumptech.glide.Glide.with(ctx).load(api + "api/" + adapter.imagePaths.get(this.position))
                .into(previewImage);

        Dialog dialog = FormHelper.createDialog(builder, dialogView, true);
        // The transparent window background leaves only the inflated layout visible around the
        // image.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
