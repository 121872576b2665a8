// Stand-in for media3 Util (not served); only the members that the library-internal fragments use.
package m1;

public final class b0_2 {
    public static int a_5;

    public static long h(long value, long min, long max) {
        throw new UnsupportedOperationException();
    }
}
