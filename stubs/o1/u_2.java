// Stand-in for media3's TransferListener (type only).
package o1;

public interface u_2 {
}
