// Stand-in for media3's ListenerSet (its Event).
package m1;

public final class n_2 {
    public interface a_2 {
        void b(Object listener);
    }
}
