// Stand-in for the media3 timeline held by MaskingMediaSource.
package w1;

public abstract class n_2 extends j1.j0_2 {
    public abstract int p();
}
