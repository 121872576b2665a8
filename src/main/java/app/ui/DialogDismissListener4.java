/*
 * A single click handler shared by dialogs on many game screens. Each screen builds it with its
 * AlertDialog and an action number, and every branch of the switch ends by dismissing that dialog.
 * Numbers 0 to 17 have their own cases, and any other number falls to the default branch.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.single_panna_bulk;

public final class DialogDismissListener4 implements View.OnClickListener {

    /**
     * The dialog this listener closes; each listener is tied to the one dialog it was built with.
     */
    public final AlertDialog dialog;
    /**
     * Fixed per instance and used only to pick a branch in onClick; for example, a listener built
     * with 8 takes the digit_based_jodi case on every click.
     */
    public final int action;

    public DialogDismissListener4(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every case dismisses the dialog, so an out-of-range number such as 42 or -1 still closes
        // it through the default branch.
        switch (action) {
            case 0: {
                int code = CrossingJodi.defaultCode;
                dialog.dismiss();
                break;
            }
            case 1: {
                int code = MainActivity2.defaultCode;
                dialog.dismiss();
                break;
            }
            case 2: {
                int code = RedBracket.defaultCode;
                dialog.dismiss();
                break;
            }
            // Cases 3, 5, 6, 7 and 9 go straight to dismiss without touching any screen class.
            case 3:
                dialog.dismiss();
                break;
            case 4: {
                int code = SpMotor.defaultCode;
                dialog.dismiss();
                break;
            }
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8: {
                int code = digit_based_jodi.defaultCode;
                dialog.dismiss();
                break;
            }
            case 9:
                dialog.dismiss();
                break;
            case 10: {
                int code = games.defaultCode;
                dialog.dismiss();
                break;
            }
            case 11: {
                int code = games.defaultCode;
                dialog.dismiss();
                break;
            }
            case 12: {
                int code = games.defaultCode;
                dialog.dismiss();
                break;
            }
            case 13: {
                int code = games.defaultCode;
                dialog.dismiss();
                break;
            }
            case 14: {
                int code = games.defaultCode;
                dialog.dismiss();
                break;
            }
            case 15: {
                int code = group_jodi.defaultCode;
                dialog.dismiss();
                break;
            }
            case 16: {
                int code = main_bulk.defaultCode;
                dialog.dismiss();
                break;
            }
            case 17: {
                int code = single_bet.defaultCode;
                dialog.dismiss();
                break;
            }
            // The default covers both 18 and any number outside 0 to 17.
            default: {
                int code = single_panna_bulk.defaultCode;
                dialog.dismiss();
                break;
            }
        }
    }
}
