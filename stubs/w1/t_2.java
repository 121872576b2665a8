// Stand-in for media3's MediaPeriod (type only).
package w1;

public interface t_2 {
}
