/*
 * Routes clicks on the my_bids screen by action code. Code 0 opens GameHistory2 for main-market
 * wins, code 1 opens ResultHistory for the jackpot type, code 2 behaves like the Back key, and any
 * other code opens ChatScreen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.GameHistory2;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.my_bids;

public final class MyBidsNavClickListener implements View.OnClickListener {

    public final int action;

    public final my_bids activity;

    public MyBidsNavClickListener(my_bids activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int counter = my_bids.counter;
                this.activity.getClass();
                Intent intent = new Intent(this.activity, (Class<?>) GameHistory2.class);
                // Same win filter as the starline case in MyBidsHistoryClickListener, but with
                // type main.
                this.activity.startActivity(intent.putExtra("type", "main").putExtra("filter", "win").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 1: {
                int counter = my_bids.counter;
                this.activity.getClass();
                Intent intent2 = new Intent(this.activity, (Class<?>) ResultHistory.class);
                this.activity.startActivity(intent2.putExtra("type", "jackpot").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 2: {
                int counter = my_bids.counter;
                // Goes through onBackPressed rather than finish, so any back handling my_bids
                // defines still runs.
                this.activity.onBackPressed();
                break;
            }
            default: {
                int counter = my_bids.counter;
                this.activity.getClass();
                my_bids myBids = this.activity;
                // Unlike the other starts in this class, no new-task flag is set, and my_bids
                // stays open under the chat screen.
                myBids.startActivity(new Intent(myBids.getApplicationContext(), (Class<?>) ChatScreen.class));
                break;
            }
        }
    }
}
