/*
 * Dialog button listener that cancels the dialog, opens MainActivity2 from the host listener's
 * activity with NEW_TASK and CLEAR_TOP, then finishes that activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.evveza.androidmatkaa.MainActivity2;

public final class MainRedirectListener implements DialogInterface.OnClickListener {

    public final ManualResponseListener host;

    public MainRedirectListener(ManualResponseListener host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        ManualResponseListener listener = host;
        Intent intent = new Intent(listener.activity.getApplicationContext(), (Class<?>) MainActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.activity.startActivity(intent);
        // Finishing after startActivity closes the host screen, so back navigation does not return
        // to it.
        listener.activity.finish();
    }
}
