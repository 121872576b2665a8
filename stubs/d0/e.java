// Stand-in for an R8-merged media3 event lambda posted by PlaylistManager (not implemented).
package d0;

public final class e implements Runnable {
    public e(Object relay, int kind, Object pair) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
