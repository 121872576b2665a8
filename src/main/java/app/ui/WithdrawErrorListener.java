package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.WithdrawDetails;

import network.Callbacks;
import network.NetworkError;

public final class WithdrawErrorListener implements Callbacks.OnErrorListener {

    public final WithdrawDetails details;

    public WithdrawErrorListener(WithdrawDetails details) {
        this.details = details;
    }

    /**
     * Every network error, whatever its cause, hides the progress dialog and shows the same
     * connectivity toast.
     */
    @Override
    public final void onError(NetworkError networkError) {
        networkError.printStackTrace();
        this.details.progressDialog.hide();
        Toast.makeText(this.details, "Check your internet connection", 0).show();
    }

}
