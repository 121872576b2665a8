// Stand-in for an unidentified library listener holder (CallbackHub).
package listeners;

public final class EventDispatcher {
    public interface Listener {
        void accept(Object value);
    }
}
