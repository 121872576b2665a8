// Stand-in for media3's CueGroup (type only).
package player;

public final class ItemModel {
}
