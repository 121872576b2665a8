// Stand-in for media3's MediaSource (with MediaPeriodId and MediaSourceCaller).
package w1;

public interface u_2 {
    void l(c_2 caller);

    void c(c_2 caller);

    void o(v_2 eventListener);

    void j(t1.f_2 drmEventListener);

    interface c_2 {
    }

    abstract class b_2 {
        public Object a;
        public long d;

        public abstract b_2 a(Object newPeriodUid);
    }
}
