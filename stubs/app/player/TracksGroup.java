// Stand-in for media3 Tracks.Group (not served): its track group, read by PlayerTrackClickListener through PlayerControlView.TrackInformation.
package app.player;

public class TracksGroup {
    public MediaItemHolder r;
}
