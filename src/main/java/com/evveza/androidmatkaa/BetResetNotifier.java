package com.evveza.androidmatkaa;

/**
 * Holder of the after-submit reset hook of the bet screens.
 */
public class BetResetNotifier {

    public interface Listener {
        void onReset();
    }
}
