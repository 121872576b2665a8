// Stand-in for media3's PlaybackInfo.
package app.callback;

public final class d1 {
    public boolean g;
}
