// Stand-in for media3's MediaSourceInfoHolder.
package app.callback;

public interface u0_2 {
    Object a();

    j1.j0_2 b();
}
