/*
 * Routes clicks on the my_bids screen by action code. Code 0 opens GameHistory2 with type starline
 * filtered to wins, code 1 opens GameHistory2 for the main type, and any other code opens
 * MainActivity2 and closes my_bids.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.GameHistory2;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.my_bids;

public final class MyBidsHistoryClickListener implements View.OnClickListener {

    public final int action;

    public final my_bids activity;

    public MyBidsHistoryClickListener(my_bids activity, int action) {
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
                // Example: this intent carries type=starline and filter=win. Code 1 below sends
                // type=main with no filter.
                this.activity.startActivity(intent.putExtra("type", "starline").putExtra("filter", "win").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 1: {
                int counter = my_bids.counter;
                this.activity.getClass();
                Intent intent2 = new Intent(this.activity, (Class<?>) GameHistory2.class);
                this.activity.startActivity(intent2.putExtra("type", "main").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            default: {
                int counter = my_bids.counter;
                this.activity.getClass();
                my_bids myBids = this.activity;
                // The application context only names the target class, and the start itself goes
                // through the activity. finish() then removes my_bids, so Back does not return to
                // it.
                myBids.startActivity(new Intent(myBids.getApplicationContext(), (Class<?>) MainActivity2.class));
                this.activity.finish();
                break;
            }
        }
    }
}
