package app.ui;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.withdraw;

import app.callback.DispatchCallback;

/**
 * One class serves two hosts. i() requires a splash host and c() requires a withdraw host.
 */
public final class ResultSubscriptionListener implements h7.d_2, c.b_2 {
    public final f.d_2 host;

    public ResultSubscriptionListener(f.d_2 host) {
        this.host = host;
    }

    @Override
    public final void i(h7.i_2 task) {
        splash splashVar = (splash) this.host;
        // The flag is written before the next call starts, so it stays set even if that call later
        // fails.
        splashVar.prefs.edit().putString("all", "1").apply();
        FirebaseMessaging.c().f("result").b(new DispatchCallback(27, splashVar));
    }

    @Override
    public final void c(Object obj) {
        withdraw withdrawVar = (withdraw) this.host;
        // -1 is Activity.RESULT_OK
        if (((c.a_2) obj).q == -1) {
            withdrawVar.refresh();
        }
    }
}
