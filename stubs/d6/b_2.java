// Stand-in for datatransport's SynchronizationGuard (transport-runtime is not on the classpath).
package d6;

public interface b_2 {
    interface a_2 {
        Object f();
    }
}
