/*
 * Click handler on the funds screen whose mode picks the target. Mode 0 opens WithdrawDetails and
 * mode 1 opens withdraw, both as new tasks; any other mode opens my_bids.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.withdraw;

/*todo==========================================================================
FUNDS CLICK LISTENURES
*/
public final class FundsClickListener implements View.OnClickListener {

    public final int mode;
    public final funds funds;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.funds.startActivity(new Intent(this.funds, WithdrawDetails.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 1:
                this.funds.startActivity(new Intent(this.funds, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                // Only this branch uses the application context and finishes funds, so going back
                // from my_bids skips the funds screen.
                this.funds.startActivity(new Intent(this.funds.getApplicationContext(), my_bids.class));
                this.funds.finish();
        }
    }

    public FundsClickListener(funds funds, int mode) {
        this.mode = mode;
        this.funds = funds;
    }

}
