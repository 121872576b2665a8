// Stand-in for media3 Player (not served), as PlayerTrackClickListener calls it.
package app.player;

public interface Player {
    boolean isCommandAvailable(int command);

    PlayerCommandBuilder getCommandBuilder();

    void setCommandBuilder(PlayerCommandBuilder parameters);
}
