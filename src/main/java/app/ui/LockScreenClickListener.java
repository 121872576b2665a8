/*
 * Click handler for the LockScreenReset screen whose action depends on the type it was built with:
 * type 0 acts as a back press, and every other type opens ChatScreen from the application context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.LockScreenReset;

public final class LockScreenClickListener implements View.OnClickListener {
    public final int type;
    public final LockScreenReset screen;

    public LockScreenClickListener(LockScreenReset lockScreenReset, int n) {
        this.type = n;
        this.screen = lockScreenReset;
    }

    @Override
    public final void onClick(View view) {
        LockScreenReset lockScreenReset = this.screen;
        switch (this.type) {
            case 0: {
                lockScreenReset.onBackPressed();
                return;
            }
            // Any type other than 0 falls through the switch to the chat start below.
            default:
        }
        lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), ChatScreen.class));
    }
}
