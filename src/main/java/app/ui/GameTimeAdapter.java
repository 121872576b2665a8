package app.ui;

import android.content.Context;

/**
 * Only what DialogActionListener (kind 1) reads; no screen in the first commit builds it.
 */
public final class GameTimeAdapter {
    public Context context;
}
