/*
 * Click handler for Settings whose action follows its type: type 0 acts as a back press, and any
 * other type opens MainActivity2 and then finishes Settings so it leaves the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Settings;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Settings settings;

    public SettingsClickListener(Settings settings, int n) {
        this.type = n;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        Settings settings = this.settings;
        switch (this.type) {
            case 0: {
                settings.onBackPressed();
                return;
            }
            default:
        }
        settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity2.class));
        settings.finish();
    }
}
