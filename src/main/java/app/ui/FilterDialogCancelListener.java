/*
 * Runs when the history filter dialog is cancelled. It resets the dialog's five checkboxes to the
 * flags stored on GameHistory and points the checkbox adapter back at the history's item list.
 * Changes made in the dialog since those flags were last set are undone, and then the dialog is
 * closed.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.evveza.androidmatkaa.GameHistory;

public final class FilterDialogCancelListener implements DialogInterface.OnCancelListener {

    public final GameHistory history;

    public final CheckBox firstBox;

    public final CheckBox secondBox;

    public final CheckBox thirdBox;

    public final CheckBox fourthBox;

    public final CheckBox fifthBox;

    public final AlertDialog dialog;

    public FilterDialogCancelListener(GameHistory gameHistory, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, AlertDialog alertDialog) {
        this.history = gameHistory;
        this.firstBox = checkBox;
        this.secondBox = checkBox2;
        this.thirdBox = checkBox3;
        this.fourthBox = checkBox4;
        this.fifthBox = checkBox5;
        this.dialog = alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The boxes are reset in order to the single, jodi, panna, half sangam and full sangam
        // flags, so the constructor's argument order must match.
        this.firstBox.setChecked(this.history.singleChecked);
        this.secondBox.setChecked(this.history.jodiChecked);
        this.thirdBox.setChecked(this.history.pannaChecked);
        this.fourthBox.setChecked(this.history.halfSangamChecked);
        this.fifthBox.setChecked(this.history.fullSangamChecked);
        // The list is reassigned before notifying, so the redrawn rows come from the history's own
        // items.
        this.history.checkboxAdapter.items = this.history.checkboxItems;
        this.history.checkboxAdapter.notifyDataSetChanged();
        this.history.checkboxAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
