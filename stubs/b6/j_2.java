// Stand-in for datatransport's Uploader (its client health metrics store).
package b6;

public final class j_2 {
    public MetricsStore i;

    public interface MetricsStore {
        void w();
    }
}
