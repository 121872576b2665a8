/*
 * Sends a tap on the my_bids screen to another screen. The mode, fixed when the listener is built,
 * picks the target, so one instance serves one button. Each branch only starts an activity from
 * the bids screen and reads no other state.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameHistory2;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;

/**
 * BidsNavClickListener — click listener for the my_bids screen; the mode
 * selects which screen is opened.
 */
public final class BidsNavClickListener implements View.OnClickListener {

    public final int     mode;   // 0=Jackpot wins, 1=Starline history, other=passbook
    public final my_bids bids;

    public BidsNavClickListener(my_bids bids, int mode) {
        this.bids = bids;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                bids.startActivity(new Intent(bids, GameHistory2.class).putExtra("type", "jackpot")
                        .putExtra("filter", "win").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                bids.startActivity(new Intent(bids, GameHistory2.class).putExtra("type", "starline")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            // The passbook branch uses the application context and then finishes my_bids, so Back
            // does not return to it. The two history branches leave my_bids on the back stack.
            default:
                bids.startActivity(new Intent(bids.getApplicationContext(), passbook.class));
                bids.finish();
                break;
        }
    }
}
