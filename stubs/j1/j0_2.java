// Stand-in for media3's Timeline.
package j1;

public abstract class j0_2 {
    public static j0_2 q;
}
