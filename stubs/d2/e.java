// Stand-in for media3's BinarySearchSeeker (its SeekTimestampConverter).
package d2;

public abstract class e {
    public interface d_2 {
        long e(long timeUs);
    }
}
