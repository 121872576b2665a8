// Stand-in for media3's AudioAttributes.
package j1;

public final class e {
    public int q;
}
