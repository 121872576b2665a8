// Stand-in for an R8-merged media3 event lambda posted by PlaylistManager (not implemented).
package androidx.activity;

public final class k_2 implements Runnable {
    public k_2(Object relay, Object pair, int value) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
