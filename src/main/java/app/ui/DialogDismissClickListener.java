/*
 * Closes the AlertDialog it was built with when the bound view is clicked. The action code only
 * chooses which activity's static field is read before closing, and every branch ends in dismiss,
 * so the visible effect is the same for all codes.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.jodi_bulk;

import java.security.SecureRandom;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 10 have their own cases. Any other value, negatives included, falls to the
     * default branch.
     */
    public final int action;

    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int counter = AllinOne.counter;
                this.dialog.dismiss();
                break;
            }
            case 1: {
                int counter = MainActivity2.counter;
                this.dialog.dismiss();
                break;
            }
            case 2: {
                int counter = OddEven.counter;
                this.dialog.dismiss();
                break;
            }
            case 3: {
                int counter = choice_pana_spdp.counter;
                this.dialog.dismiss();
                break;
            }
            case 4: {
                SecureRandom secureRandom = deposit_money.random;
                this.dialog.dismiss();
                break;
            }
            case 5: {
                int counter = games.counter;
                this.dialog.dismiss();
                break;
            }
            case 6: {
                int counter = games.counter;
                this.dialog.dismiss();
                break;
            }
            case 7: {
                int counter = games.counter;
                this.dialog.dismiss();
                break;
            }
            case 8: {
                int counter = games.counter;
                this.dialog.dismiss();
                break;
            }
            case 9: {
                int counter = games.counter;
                this.dialog.dismiss();
                break;
            }
            // Code 10 dismisses without reading any other class's field.
            case 10:
                this.dialog.dismiss();
                break;
            // Covers every code above 10 and below 0.
            default: {
                int counter = jodi_bulk.counter;
                this.dialog.dismiss();
                break;
            }
        }
    }
}
