package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.withdraw;

import x3.o;
import x3.s_2;

/**
 * Every error, whatever its cause, is reported as a connection problem.
 */
public final class WithdrawErrorListener4 implements o.a_2 {
    public final withdraw activity;

    public WithdrawErrorListener4(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void g(s_2 error) {
        error.printStackTrace();
        withdraw withdrawV = this.activity;
        // The loading dialog is hidden first so the screen is usable again.
        withdrawV.loadingDialog.hide();
        Toast.makeText(withdrawV, "Check your internet connection", 0).show();
    }
}
