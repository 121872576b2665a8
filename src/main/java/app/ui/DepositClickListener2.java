/*
 * Click handler that opens the deposit_money activity from the main screen, with
 * FLAG_ACTIVITY_NEW_TASK set on the intent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.deposit_money;

/*todo==========================================================================
DEPOSIT CLICK LISTENURES
*/
public final class DepositClickListener2 implements View.OnClickListener {
    public final MainActivity2 activity;

    public DepositClickListener2(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 mainActivity2 = this.activity;
    // The activity is started from the instance held since construction, so the listener keeps
    // that activity referenced while attached.
    mainActivity2.startActivity(new Intent(mainActivity2, deposit_money.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
