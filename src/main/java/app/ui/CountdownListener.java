package app.ui;

import cn.iwgang.countdownview.CountdownView;

/**
 * Declares no members of its own and relies only on what CountdownView.c_2 provides.
 */
public final class CountdownListener implements CountdownView.c_2 {
}
