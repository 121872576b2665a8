// Stand-in for media3 TrackGroup (not served): its track type, as PlayerTrackClickListener reads it.
package app.player;

public class MediaItemHolder {
    public int s;
}
