/*
 * Serves two Settings callbacks. The activity result reloads settings only when the launched
 * activity returned RESULT_OK. The task completion stores "starline" as "1" in the settings
 * preferences.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evveza.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.FormHelper;

public final class SettingsCallback implements ActivityResultCallback, OnCompleteListener {

    public final Settings settings;

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult result2 = (ActivityResult) result;
        int code = Settings.defaultCode;
        Settings settings = this.settings;
        // -1: the launched activity returned RESULT_OK
        if (result2.getResultCode() == Activity.RESULT_OK) {
            settings.loadSettings();
        }
    }

    @Override
    public final void onComplete(Task task) {
        // This runs on every completion, whether the task succeeded or failed, because the task's
        // result is never checked.
        FormHelper.putString(settings.preferences, "starline", "1");
    }

    public SettingsCallback(Settings settings) {
        this.settings = settings;
    }

}
