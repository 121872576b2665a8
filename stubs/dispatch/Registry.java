// Stand-in for an unidentified library listener holder (CompletionHandler).
package dispatch;

public final class Registry {
    public interface Listener {
        void accept(Object value);
    }
}
