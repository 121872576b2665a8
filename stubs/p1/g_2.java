// Stand-in for an unidentified media3 type (its nested interface is a marker).
package p1;

public final class g_2 {
    public interface a_2 {
    }
}
