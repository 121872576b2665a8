// Stand-in for media3's PlaylistTimeline (type and constructor only).
package app.callback;

import java.util.Collection;

public final class g1_2 extends j1.j0_2 {
    public g1_2(Collection holders, w1.g0_2 shuffleOrder) {
    }
}
