package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.withdraw;

public final class WithdrawErrorListener3 implements x3.o.a_2 {

    public final withdraw screen;

    public WithdrawErrorListener3(withdraw screen) {
        this.screen = screen;
    }

    @Override
    public final void g(x3.s_2 error) {
        // Every error gets the same connectivity toast (0 is Toast.LENGTH_SHORT), whatever its
        // cause. The progress dialog is hidden first so the screen becomes usable again.
        error.printStackTrace();
        withdraw screen = this.screen;
        screen.progressDialog.hide();
        Toast.makeText(screen, "Check your internet connection", 0).show();
    }
}
