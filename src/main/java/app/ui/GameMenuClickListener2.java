package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Mode 8: a passbook row's top view shows or hides the row's details. Modes 14 (group_jodi) and 16
 * (main_bulk): submit button of the bet confirm dialog; the dialog is closed, sending the bets
 * belongs to the bet placement job.
 */
public final class GameMenuClickListener2 implements View.OnClickListener {
    public final Object first;
    public final int mode;
    public final Object second;

    public GameMenuClickListener2(Object first, int mode, Object second) {
        this.first = first;
        this.mode = mode;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 8:
                PassbookAdapter.PassbookHolder holder = (PassbookAdapter.PassbookHolder) this.second;
                holder.expandView.setVisibility(holder.expandView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            default:
                ((AlertDialog) this.second).dismiss();
        }
    }
}
