/*
 * Applies the game-history filter dialog. The five checkbox states and the checkbox adapter's
 * items are copied onto the GameHistory screen, the dialog is closed, and the list is reloaded
 * from page zero.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evveza.androidmatkaa.GameHistory;

public final class FilterApplyListener implements View.OnClickListener {
    public final GameHistory history;
    public final CheckBox openBox;
    public final CheckBox jodiBox;
    public final CheckBox pannaBox;
    public final CheckBox singleBox;
    public final CheckBox doublePattiBox;
    public final AlertDialog dialog;

    public FilterApplyListener(GameHistory history, CheckBox openBox, CheckBox jodiBox, CheckBox pannaBox,
                               CheckBox singleBox, CheckBox doublePattiBox, AlertDialog dialog) {
        this.history = history;
        this.openBox = openBox;
        this.jodiBox = jodiBox;
        this.pannaBox = pannaBox;
        this.singleBox = singleBox;
        this.doublePattiBox = doublePattiBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each box is read at click time, not when the listener was built, so the flags match what
        // was ticked last.
        this.history.singleChecked = this.openBox.isChecked();
        this.history.jodiChecked = this.jodiBox.isChecked();
        this.history.pannaChecked = this.pannaBox.isChecked();
        this.history.halfSangamChecked = this.singleBox.isChecked();
        this.history.fullSangamChecked = this.doublePattiBox.isChecked();
        // This assigns the adapter's list object itself, so later changes to that list show
        // through on the history screen.
        this.history.checkboxItems = this.history.checkboxAdapter.items;
        this.dialog.dismiss();
        // Restart from the first page with the new filter
        this.history.currentPage = 0;
        this.history.loadPage();
    }
}
