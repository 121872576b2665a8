// Stand-in for datatransport's LogEventDropped.
package y5;

public final class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
