// Stand-in for media3's MediaCodecUtil; not implemented.
package codecs;

import java.util.regex.Pattern;

import player.SessionState;

public final class PatternMatcher {
    public static Pattern PATTERN;

    /**
     * Throws in this stub, whereas media3 returns an alternative MIME type or null.
     */
    public static String alternativeType(SessionState state) {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface Filter {
        int filter(Object value);
    }
}
