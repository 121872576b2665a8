// Stand-in for media3's Format.
package player;

public final class SessionState {
    public String type;
}
