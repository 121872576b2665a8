// Stand-in for media3 TrackSelectionParameters (not served); only the members that the library-internal fragments use.
package j1;

public class m0_2 {
    public a_2 a() {
        throw new UnsupportedOperationException();
    }

    // TrackSelectionParameters.Builder
    public static class a_2 {
        public a_2 b(int trackType) {
            throw new UnsupportedOperationException();
        }

        public a_2 g(int trackType) {
            throw new UnsupportedOperationException();
        }

        public m0_2 a() {
            throw new UnsupportedOperationException();
        }
    }
}
