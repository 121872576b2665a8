package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.TransferCoin;

/**
 * On any request error, the transfer progress dialog is dismissed and a fixed connection message
 * is shown.
 */
public final class TransferErrorListener implements x3.o.a_2 {
    public final TransferCoin activity;

    public TransferErrorListener(TransferCoin transferCoin) {
        this.activity = transferCoin;
    }

    @Override // x3.o.a_2
    public final void g(x3.s_2 error) {
        error.printStackTrace();
        TransferCoin transferCoin = this.activity;
        transferCoin.progressDialog.dismiss();
        Toast.makeText(transferCoin, "Check your internet connection", 0).show();
    }
}
