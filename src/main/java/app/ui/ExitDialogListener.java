/*
 * Dialog button listener that cancels the dialog and then finishes the activity held by the given
 * TransferCoinResponseListener.
 */
package app.ui;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final TransferCoinResponseListener exitPrompt;

    public ExitDialogListener(TransferCoinResponseListener exitPrompt) {
        this.exitPrompt = exitPrompt;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        exitPrompt.activity.finish();
    }
}
