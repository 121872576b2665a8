// Stand-in for media3's ListenerSet.Event (CallbackHub).
package listeners;

public interface Callback {
    void dispatch(Object listener);
}
