/*
 * Long-click handler for main_bulk digit buttons that passes a digit string to onDigitLongClick:
 * type 0 sends "0" and any other type sends "9". It always returns true, so it consumes the long
 * click.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener implements View.OnLongClickListener {
    public final int number;
    public final main_bulk mainBulk;

    public MainBulkLongClickListener(main_bulk main_bulk2, int n) {
        this.number = n;
        this.mainBulk = main_bulk2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.number) {
            case 0: {
                this.mainBulk.onDigitLongClick("0");
                return true;
            }
            default:
        }
        this.mainBulk.onDigitLongClick("9");
        return true;
    }
}
