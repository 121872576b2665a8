// Stand-in for media3's LoadEventInfo (type only).
package w1;

public final class p_2 {
}
