// Stand-in for media3's DrmSessionEventListener.
package t1;

import w1.u_2;

/**
 * Every method here is abstract, so an implementer must define all six, whereas media3's listener
 * gives each method an empty default body.
 */
public interface f_2 {
    void J(int windowIndex, u_2.b_2 periodId);

    void S(int windowIndex, u_2.b_2 periodId);

    void i0(int windowIndex, u_2.b_2 periodId);

    void m0(int windowIndex, u_2.b_2 periodId);

    void L(int windowIndex, u_2.b_2 periodId, int state);

    void Q(int windowIndex, u_2.b_2 periodId, Exception error);
}
