package app.ui;

import android.content.Intent;

/**
 * A game to start with its open and close times (DialogActionListener kind 1); no screen builds
 * one.
 */
public final class GameTimeItem {
    public Intent intent;
    public String openTime;
    public String closeTime;
}
