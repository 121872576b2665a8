package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.bazar;

public final class BazarErrorListener implements x3.o.a_2 {
    public final bazar activity;

    public BazarErrorListener(bazar bazarVar) {
        this.activity = bazarVar;
    }

    @Override
    public final void g(x3.s_2 networkError) {
        networkError.printStackTrace();
        bazar bazarVar = this.activity;
        bazarVar.progressDialog.hideDialog();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(bazarVar, "Check your internet connection", 0).show();
    }
}
