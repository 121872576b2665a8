/*
 * Click handler that finishes the single_bet activity it was built with, removing that screen from
 * the back stack.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.single_bet;

/*todo==========================================================================
SINGLE BET FINISH CLICK LISTENURES
*/
public final class FinishClickListener2 implements View.OnClickListener {

    public final single_bet activity;

    public FinishClickListener2(single_bet single_bet) {
        this.activity = single_bet;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
