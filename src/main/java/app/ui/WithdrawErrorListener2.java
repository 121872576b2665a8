package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.WithdrawRequests;

public final class WithdrawErrorListener2 implements x3.o.a_2 {
    public final WithdrawRequests activity;

    public WithdrawErrorListener2(WithdrawRequests withdrawRequests) {
        this.activity = withdrawRequests;
    }

    @Override
    public final void g(x3.s_2 networkError) {
        networkError.printStackTrace();
        WithdrawRequests withdrawRequests = this.activity;
        withdrawRequests.progressDialog.hideDialog();
        Toast.makeText(withdrawRequests, "Check your internet connection", 0).show();
    }
}
