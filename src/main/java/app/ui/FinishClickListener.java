/*
 * Click handler that ends the digit_based_jodi activity it was built with by calling its finish
 * method.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.digit_based_jodi;

public final class FinishClickListener implements View.OnClickListener {
    public final digit_based_jodi activity;

    public FinishClickListener(digit_based_jodi digit_based_jodi2) {
        this.activity = digit_based_jodi2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
