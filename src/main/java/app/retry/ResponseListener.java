package app.retry;

import com.android.volley.Response;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.ledger;

/**
 * Reply to the mobile-number requests. Kind 19 is the Wallet screen (MobileRequest); every other
 * kind is the ledger screen (MobileParamsRequest), as in their error twin CallbackHub.
 */
public final class ResponseListener implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        switch (this.kind) {
            case 19:
                Wallet wallet = (Wallet) this.target;
                wallet.progressDialog.hide();
                return;
            default:
                ledger ledger = (ledger) this.target;
                ledger.progressDialog.hide();
                return;
        }
    }
}
