// Stand-in for media3's MediaCodecInfo.
package codecs;

import player.SessionState;

public abstract class SessionEntry {
    public String type;

    public abstract boolean accepts(SessionState state, boolean checkAll);
}
