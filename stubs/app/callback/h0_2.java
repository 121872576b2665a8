// Stand-in for an R8-merged media3 event lambda posted by PlaylistManager (not implemented).
package app.callback;

import android.util.Pair;

public final class h0_2 implements Runnable {
    public h0_2(PlaylistManager.EventRelay relay, int kind, Pair pair) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
