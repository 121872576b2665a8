/*
 * Opens wallet destinations from the Wallet screen. Type 0 starts the deposit screen, and any
 * other type starts the transactions list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.transactions;

public final class WalletClickListener implements View.OnClickListener {

    public final int type;
    public final Wallet wallet;

    @Override
    public final void onClick(View v) {
        int i = this.type;
        Wallet act = this.wallet;
        switch (i) {
            case 0: { // deposit
                int code = Wallet.defaultCode;
                act.startActivity(new Intent(act, deposit_money.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            default: { // transactions
                int code = Wallet.defaultCode;
                act.startActivity(new Intent(act, transactions.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }

    /**
     * The type is fixed at construction, so each destination needs its own listener instance.
     */
    public WalletClickListener(Wallet wallet, int i) {
        this.type = i;
        this.wallet = wallet;
    }

}
