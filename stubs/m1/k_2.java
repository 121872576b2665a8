// Stand-in for media3's HandlerWrapper.
package m1;

public interface k_2 {
    boolean j(Runnable runnable);
}
