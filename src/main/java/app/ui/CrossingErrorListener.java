package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.crossing;

import x3.o;
import x3.s_2;

/**
 * Any failure, whatever its cause, hides the loading dialog and shows the same connection message.
 */
public final class CrossingErrorListener implements o.a_2 {
    public final crossing activity;

    public CrossingErrorListener(crossing crs) {
        this.activity = crs;
    }

    @Override
    public final void g(s_2 e) {
        e.printStackTrace();
        this.activity.loadingDialog.hide();
        Toast.makeText(this.activity, "Check your internet connection", 0).show();
    }
}
