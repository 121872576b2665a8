// Stand-in for datatransport's EventStore.
package c6;

public interface d_2 {
    int c();
}
