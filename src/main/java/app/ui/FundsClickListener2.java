/*
 * Handles the funds screen's clicks, with actionType choosing the target.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.funds;

public final class FundsClickListener2 implements View.OnClickListener {
    public final int actionType;

    public final funds activity;

    public FundsClickListener2(funds screen, int i) {
        this.actionType = i;
        this.activity = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        funds screen = this.activity;
        // 0 opens WithdrawRequests with the extra type set to "withdraw". 1 acts like the back
        // button. Any other value, including negatives, opens ChatScreen from the application
        // context.
        switch (i) {
            case 0:
                screen.startActivity(new Intent(screen, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                screen.onBackPressed();
                return;
            default:
                screen.startActivity(new Intent(screen.getApplicationContext(), ChatScreen.class));
                return;
        }
    }
}
