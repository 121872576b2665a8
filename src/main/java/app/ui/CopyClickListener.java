/*
 * Puts the UPI id at the row's index of the adapter's upis list on the clipboard as plain text and
 * confirms with a short toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the row's UPI id to the clipboard.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final ManualPaymentAdapter adapter;
    public final int position;

    public CopyClickListener(ManualPaymentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The index must still be within upis, or get throws; the "upi" label only names the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("upi", this.adapter.upis.get(this.position)));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
