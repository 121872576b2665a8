/*
 * Closes the AllinOne activity it was made with when the bound view is clicked.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.AllinOne;

public final class FinishClickListener4 implements View.OnClickListener {

    public final AllinOne activity;

    public FinishClickListener4(AllinOne allinOne) {
        this.activity = allinOne;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
