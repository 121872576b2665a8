// Stand-in for media3's MediaMetadata (type only).
package j1;

public final class x_2 {
}
