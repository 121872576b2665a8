// Stand-in for datatransport's SQLiteEventStore (transport-runtime is not on the classpath).
package c6;

public abstract class o {
    public abstract void x(long count, y5.c_2.a_2 reason, String logSource);

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public b_2(String logSource, String reason) {
        }
    }
}
