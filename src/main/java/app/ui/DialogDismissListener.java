/*
 * Click handler built with an AlertDialog and an integer mode. onClick switches on the mode: cases
 * 0 to 10 each return right after their call, and the default covers every other value, including
 * negatives.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

// Every mode closes the dialog it was created for.
public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    /**
     * The dialog is only held here; the caller builds it and passes it in.
     */
    public final AlertDialog dialog;


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

    /**
     * There is no range check on mode, so any int is accepted and falls into either a case or the
     * default.
     */
    public DialogDismissListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
