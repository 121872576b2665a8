// Stand-in for an R8-merged media3 event lambda posted by PlaylistManager (not implemented).
package app.callback;

import android.util.Pair;

public final class x0_2 implements Runnable {
    public x0_2(PlaylistManager.EventRelay relay, Pair pair, w1.p_2 info, w1.s_2 data, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
