/*
 * Plain holder of one TextView field, timerText, with no behaviour.
 */
package com.evveza.androidmatkaa;

import android.widget.TextView;

public class TimerHolder {

    public TextView timerText;
}
