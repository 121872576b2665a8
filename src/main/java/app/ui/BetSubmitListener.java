package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * Submit button of the bet confirm dialog (mode 0 CrossingJodi, 5 RedBracket, 7 SpMotor,
 * 10 digit_based_jodi). The dialog is closed; sending the bets belongs to the bet placement job.
 */
public final class BetSubmitListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final int mode;

    public BetSubmitListener(Activity activity, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
