// Stand-in for media3 TrackSelectionParameters and its Builder (not served), as PlayerTrackClickListener calls them.
package app.player;

public class PlayerCommandBuilder {
    public Builder toBuilder() {
        throw new UnsupportedOperationException();
    }

    public static class Builder {
        public Builder setRequest(PlayerCommandRequest override) {
            throw new UnsupportedOperationException();
        }

        public Builder setType(int trackType) {
            throw new UnsupportedOperationException();
        }

        public PlayerCommandBuilder build() {
            throw new UnsupportedOperationException();
        }
    }
}
