/*
 * View click listener that dismisses the AlertDialog it was given when built. The type code is
 * stored, but each switch branch, including default, makes the same dismiss call, so the type
 * never changes the result.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Only chooses a switch branch in onClick, and every branch behaves alike.
     */
    public final int type;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cases 0 to 15 and any other value all reach dialog.dismiss(). A new type therefore needs
        // its own case only if it must act differently.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }

    }
}
