// Stand-in for Guava ImmutableList<Integer> as media3 uses it (not served); a type only.
package app.collect;

public class MediaItemData {
}
