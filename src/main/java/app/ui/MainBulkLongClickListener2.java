/*
 * Long-click handler for the bulk-entry screen that passes a fixed digit string to
 * main_bulk.onDigitLongClick: "4" for mode 0 and "8" for any other mode.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

/*todo==========================================================================
BULK MODE LONG CLICK LISTENURES
*/
public final class MainBulkLongClickListener2 implements View.OnLongClickListener {
    public final int mode;
    public final main_bulk mainBulk;


    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                this.mainBulk.onDigitLongClick("4");
                break;
            default:
                this.mainBulk.onDigitLongClick("8");
                break;
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public MainBulkLongClickListener2(main_bulk mainBulk, int mode) {
        this.mode = mode;
        this.mainBulk = mainBulk;
    }
}
