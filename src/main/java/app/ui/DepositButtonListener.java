/*
 * Click handler that opens the deposit-money screen from the main activity with
 * FLAG_ACTIVITY_NEW_TASK set. It holds only the activity reference and adds no extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.deposit_money;

public final class DepositButtonListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public DepositButtonListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity2 mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, deposit_money.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
