// Stand-in for the media3 MediaSourceList source caller (type and constructor only).
package app.callback;

public final class v0_2 implements w1.u_2.c_2 {
    public v0_2(PlaylistManager manager) {
    }
}
