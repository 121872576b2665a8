// Stand-in for media3's MediaLoadData (type only).
package w1;

public final class s_2 {
}
