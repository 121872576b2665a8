/*
 * Runs one of two unrelated completions, chosen by which interface method is called rather than by
 * kind. When a Play services Task completes, onComplete writes "0" to the home screen's stored
 * "result" flag. onErrorResponse closes SubmitIdea's progress dialog and shows a connectivity
 * toast. Each method casts target to the activity it expects, so a target that doesn't match the
 * callback throws ClassCastException.
 */
package app.callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.SubmitIdea;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.FormHelper;

/**
 * Kinds 13 and 14: the home screen's result switch finished unsubscribing from "result".
 * Kind 17: SubmitIdea's network error.
 */
public final class ResponseHandler implements Response.ErrorListener, OnCompleteListener<Void> {
    public final int kind;
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        MainActivity2 activity = (MainActivity2) this.target;
        // The flag is written whether the task succeeded or failed, because the task's result is
        // not read.
        FormHelper.putString(activity.prefs, "result", "0");
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SubmitIdea submitIdea = (SubmitIdea) this.target;
        error.printStackTrace();
        submitIdea.progressDialog.dismiss();
        Toast.makeText(submitIdea, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
