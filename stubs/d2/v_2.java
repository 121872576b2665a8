// Stand-in for media3's FlacStreamMetadata.
package d2;

public final class v_2 {
    public int e;
    public long j;
}
