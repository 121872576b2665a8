// Stand-in for media3's MediaSourceEventListener.
package w1;

import java.io.IOException;

/**
 * These methods are abstract, whereas media3 gives them empty default bodies.
 */
public interface v_2 {
    void B(int windowIndex, u_2.b_2 periodId, s_2 data);

    void D(int windowIndex, u_2.b_2 periodId, p_2 info, s_2 data);

    void O(int windowIndex, u_2.b_2 periodId, p_2 info, s_2 data);

    void l0(int windowIndex, u_2.b_2 periodId, p_2 info, s_2 data);

    void d0(int windowIndex, u_2.b_2 periodId, p_2 info, s_2 data, IOException error, boolean wasCanceled);
}
