package app.ui;

import android.content.Context;

/**
 * Only what DialogActionListener (kind 1) reads; no screen builds it.
 */
public final class GameTimeAdapter {
    public Context context;
}
