// Stand-in for media3 TrackSelectionOverride (not served), as PlayerTrackClickListener builds it.
package app.player;

import app.collect.MediaItemData;

public class PlayerCommandRequest {
    public PlayerCommandRequest(MediaItemHolder trackGroup, MediaItemData trackIndices) {
        throw new UnsupportedOperationException();
    }
}
