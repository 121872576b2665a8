// Stand-in for an R8-merged media3 event lambda posted by PlaylistManager (not implemented).
package app.callback;

import android.util.Pair;

public final class a1_2 implements Runnable {
    public a1_2(PlaylistManager.EventRelay relay, Pair pair, Exception error, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
