package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;

/**
 * Opens the deposit screen from the main menu.
 */
public final class DepositButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public DepositButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // setFlags replaces any flags already on the intent rather than adding to them.
        mainActivity.startActivity(new Intent(mainActivity, deposit_money.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
