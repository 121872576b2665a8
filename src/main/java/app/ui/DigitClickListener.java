/*
 * Click handler for main_bulk digit buttons that passes a digit string to onDigitClick: type 0
 * sends "9" and every other type sends "0".
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.main_bulk;

public final class DigitClickListener implements View.OnClickListener {
    public final int digitType;
    public final main_bulk activity;

    public DigitClickListener(main_bulk activity, int digitType) {
        this.digitType = digitType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.digitType) {
            case 0:
                this.activity.onDigitClick("9");
                break;
            default:
                this.activity.onDigitClick("0");
                break;
        }
    }
}
