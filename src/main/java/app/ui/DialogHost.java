package app.ui;

import android.app.Activity;

/**
 * Owner of a dialog whose button closes the owner's screen (DialogCancelListener). Only the
 * screen is read; no screen in the first commit builds one.
 */
public final class DialogHost {
    public Activity activity;
}
