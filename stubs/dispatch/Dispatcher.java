// Stand-in for an unidentified library dispatcher (CompletionHandler); not implemented.
package dispatch;

public final class Dispatcher {
    public static void dispatch(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }
}
