package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.funds;

/**
 * actionType selects the action: 0 opens withdraw requests, 1 goes back, and any other value opens
 * the chat screen.
 */
public final class FundsClickListener2 implements View.OnClickListener {
    public final int actionType;

    public final funds activity;

    public FundsClickListener2(funds fundsVar, int i) {
        this.actionType = i;
        this.activity = fundsVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        funds fundsVar = this.activity;
        switch (i) {
            case 0:
                // The "type" extra tells WithdrawRequests which list to show. 268435456 is
                // FLAG_ACTIVITY_NEW_TASK.
                fundsVar.startActivity(new Intent(fundsVar, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                fundsVar.onBackPressed();
                return;
            default:
                fundsVar.startActivity(new Intent(fundsVar.getApplicationContext(), ChatScreen.class));
                return;
        }
    }
}
