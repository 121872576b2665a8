// Stand-in for an R8-merged media3 event lambda posted by PlaylistManager (not implemented).
package androidx.activity;

public final class o implements Runnable {
    public o(Object relay, int kind, Object pair) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
