/*
 * Handles taps on the my_bids screen by starting the screen that the mode picks. It passes a
 * "type" extra so that the target knows which list to load.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameHistory2;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.my_bids;

/**
 * BidsNavListener — click listener for the my_bids screen; the mode
 * selects which screen is opened.
 */
public final class BidsNavListener implements View.OnClickListener {

    public final int     mode;   // 0=ResultHistory, 1=GameHistory2(jackpot), other=my_bids
    public final my_bids bids;

    public BidsNavListener(my_bids bids, int mode) {
        this.bids = bids;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                bids.startActivity(new Intent(bids, ResultHistory.class).putExtra("type", "main")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                bids.startActivity(new Intent(bids, GameHistory2.class).putExtra("type", "jackpot")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            // The default branch starts a new my_bids and finishes the current one, which reloads
            // the screen. Cases 0 and 1 keep the current screen on the back stack.
            default:
                bids.startActivity(new Intent(bids.getApplicationContext(), my_bids.class));
                bids.finish();
                break;
        }
    }
}
