// Stand-in for media3 Player (not served); only the members that the library-internal fragments use.
package j1;

public interface d0_2 {
    boolean E(int command);

    m0_2 R();

    void o(m0_2 parameters);

    // Player.Listener
    interface c_2 {
        void F();

        void M(boolean isLoading);

        void u(x_2 metadata);

        void c(r0_2 value);

        void e0(m0_2 parameters);
    }
}
