package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.manual_deposit;

import http.Reply;
import http.RequestError;

public final class DepositErrorListener implements Reply.OnErrorListener {

    public final manual_deposit activity;

    public DepositErrorListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        error.printStackTrace();
        // Any request failure hides the loading dialog first and is then reported to the user as a
        // connectivity problem.
        activity.loadingDialog.hide();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
