// Stand-in for an R8-merged media3 event lambda posted by PlaylistManager (not implemented).
package androidx.emoji2.text;

public final class f_2 implements Runnable {
    public f_2(Object relay, Object pair, Object data, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
