/*
 * Cancels the dialog and then finishes the activity held by the given SubmitResponseListener. The
 * screen behind the dialog therefore closes as soon as this dialog button is tapped.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final SubmitResponseListener owner;

    public DialogCancelListener(SubmitResponseListener dialogHost) {
        this.owner = dialogHost;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        SubmitResponseListener dialogHost = this.owner;
        dialogHost.activity.finish();
    }
}
