// Stand-in for Guava ImmutableList.of(element) as media3 calls it (not served).
package app.collect;

public final class MediaUtils {
    public static MediaItemData of(int element) {
        throw new UnsupportedOperationException();
    }
}
