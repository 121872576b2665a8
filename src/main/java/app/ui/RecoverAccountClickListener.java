/*
 * Asks the user to confirm account recovery from the lock screen. "Yes" clears every stored
 * preference in the activity's prefs, starts the splash screen and finishes the lock screen. "No"
 * only dismisses the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.splash;

public final class RecoverAccountClickListener implements View.OnClickListener {

    public final LockScreen activity;

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(this.activity);
        builder.setTitle("Recover Account");
        builder.setMessage("Do you want to recover your account?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        LockScreen ls = activity;
                        // The clear removes every key in prefs, not only lock data, and apply
                        // writes it to disk asynchronously.
                        ls.prefs.edit().clear().apply();
                        Intent intent = new Intent(ls.getApplicationContext(), splash.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ls.startActivity(intent);
                        // Finishing the lock screen removes it from the back stack, so pressing
                        // back does not return to it.
                        ls.finish();
                    }

                });
        builder.setNegativeButton("No", new CancelDialogListener());
        builder.create().show();
    }

    public RecoverAccountClickListener(LockScreen lockScreen) {
        this.activity = lockScreen;
    }

}
