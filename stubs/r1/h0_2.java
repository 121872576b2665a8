// Stand-in for media3's PlayerId (type only).
package r1;

public final class h0_2 {
}
