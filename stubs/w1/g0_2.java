// Stand-in for media3's ShuffleOrder (and its DefaultShuffleOrder).
package w1;

public interface g0_2 {
    final class a_2 implements g0_2 {
        public a_2() {
        }
    }
}
