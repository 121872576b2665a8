// Stand-in for media3's MaskingMediaSource: the members PlaylistManager calls; none is implemented.
package w1;

import android.os.Handler;

/**
 * Each method throws UnsupportedOperationException and the constructor ignores both arguments,
 * unlike media3's MaskingMediaSource, which performs these calls.
 */
public final class r_2 implements u_2 {
    public n_2 o;

    public r_2(u_2 mediaSource, boolean useLazyPreparation) {
    }

    public void m(Handler handler, v_2 eventListener) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void i(Handler handler, t1.f_2 drmEventListener) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void g(u_2.c_2 caller, o1.u_2 transferListener, r1.h0_2 playerId) {
        throw new UnsupportedOperationException("stand-in");
    }

    @Override
    public void l(u_2.c_2 caller) {
        throw new UnsupportedOperationException("stand-in");
    }

    @Override
    public void c(u_2.c_2 caller) {
        throw new UnsupportedOperationException("stand-in");
    }

    @Override
    public void o(v_2 eventListener) {
        throw new UnsupportedOperationException("stand-in");
    }

    @Override
    public void j(t1.f_2 drmEventListener) {
        throw new UnsupportedOperationException("stand-in");
    }
}
