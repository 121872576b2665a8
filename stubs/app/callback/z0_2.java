// Stand-in for an R8-merged media3 event lambda posted by PlaylistManager (not implemented).
package app.callback;

import android.util.Pair;
import java.io.IOException;

public final class z0_2 implements Runnable {
    public z0_2(PlaylistManager.EventRelay relay, Pair pair, w1.p_2 info, w1.s_2 data, IOException error, boolean wasCanceled, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
