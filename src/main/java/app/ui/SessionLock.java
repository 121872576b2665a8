package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import com.evveza.androidmatkaa.LockScreen;

/**
 * The session check of the screens: while the app is locked, session_msg is shown and its
 * close button opens LockScreen through the screen's launcher (or runs the screen's own close listener).
 */
public final class SessionLock {

    /** Makes the close button's listener for the shown notice. */
    public interface CloseListener {
        View.OnClickListener forDialog(AlertDialog dialog);
    }

    public static void check(AppCompatActivity activity, ActivityResultLauncher<Intent> launcher) {
        check(activity, dialog -> v -> {
            dialog.dismiss();
            launcher.launch(new Intent(activity, LockScreen.class));
        });
    }

    public static void check(AppCompatActivity activity, CloseListener close) {
        if (LockApplication.isLocked) {
            SharedPreferences prefs = activity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
            // No notice when a PIN was asked for but never set
            if (!prefs.getString("is_pin_asked", "").equals("true")
                    || !prefs.getString("mpin", "").equals("")) {
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.session_msg, null);
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create();
                dialogView.findViewById(R.id.close).setOnClickListener(close.forDialog(dialog));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
    }
}
