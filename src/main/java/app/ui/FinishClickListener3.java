/*
 * Click listener that finishes the SpDpTp activity it was built with.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.SpDpTp;

public final class FinishClickListener3 implements View.OnClickListener {

    public final SpDpTp activity;

    public FinishClickListener3(SpDpTp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
