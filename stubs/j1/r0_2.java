// Stand-in for a media3 player value (Tracks or VideoSize) (type only).
package j1;

public final class r0_2 {
}
