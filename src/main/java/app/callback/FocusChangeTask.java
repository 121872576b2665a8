/*
 * Applies one focus-change code to the manager reached through the owner's enclosing instance, and
 * runs later as a Runnable. Codes -3 and -2 move the manager to state 2 or 3, -1 calls b(-1) then
 * a(), 1 sets state 1 then calls b(1), and any other code only logs a warning.
 */
package app.callback;

import app.callback.d_2;
import app.util.ViewHelper;

public final class FocusChangeTask implements Runnable {
    public final d_2.a_2 owner;
    public final int focusChange;

    public FocusChangeTask(d_2.a_2 owner, int focusChange) {
        this.owner = owner;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        d_2 manager = owner.this$0;
        int i = focusChange;

        if (i == -3 || i == -2) {
            int newState;
            // For -2, b(0) runs before d(2); for -3, b is called only on the path to state 2.
            if (i == -2) {
                manager.b(0);
                newState = 2;
            } else {
                // Attributes with content type 1 take state 2 instead of 3.
                j1.e attributes = manager.d;
                if (attributes != null && attributes.q == 1) {
                    manager.b(0);
                    newState = 2;
                } else {
                    newState = 3;
                }
            }
            manager.d(newState);
            return;
        }

        if (i == -1) {
            manager.b(-1);
            manager.a();
            return;
        }

        // On code 1 the state is set before b(1), the reverse of the order on the loss paths.
        if (i == 1) {
            manager.d(1);
            manager.b(1);
        } else {
            ViewHelper.logWarning("Unknown focus change type: ", i, "AudioFocusManager");
        }
    }
}
