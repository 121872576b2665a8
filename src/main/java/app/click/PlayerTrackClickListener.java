/*
 * On click, if the player reports command 29 as available, replaces the player's command builder
 * with a copy whose request pairs the stored media source with items made from the track's b field
 * and whose type comes from the track. It then passes the track's c field to the owner's j method
 * and dismisses the owner's outer A.
 */
package app.click;

import android.view.View;

import app.collect.MediaItemData;
import app.collect.MediaUtils;

import app.player.MediaItemHolder;
import app.player.Player;
import app.player.PlayerCommandBuilder;
import app.player.PlayerCommandRequest;

public final class PlayerTrackClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c_2.k_2 owner;
    public final Player player;
    public final MediaItemHolder mediaSource;
    public final androidx.media3.ui.c_2.j_2 trackItem;

    public PlayerTrackClickListener(androidx.media3.ui.c_2.k_2 owner, Player player, MediaItemHolder mediaSource, androidx.media3.ui.c_2.j_2 trackItem) {
        this.owner = owner;
        this.player = player;
        this.mediaSource = mediaSource;
        this.trackItem = trackItem;
    }
    @Override
    public final void onClick(View v) {
        androidx.media3.ui.c_2.k_2 controller = owner;
        MediaItemHolder mediaSource = this.mediaSource;
        androidx.media3.ui.c_2.j_2 track = this.trackItem;
        // Without command 29 available, the click does nothing.
        if (!player.isCommandAvailable(29)) {
            return;
        }
        // The builder starts from the player's current command builder, so only the request and
        // type are set anew.
        PlayerCommandBuilder.Builder builder = player.getCommandBuilder().toBuilder();
        MediaItemData items = MediaUtils.of(track.b);
        player.setCommandBuilder(builder.setRequest(new PlayerCommandRequest(mediaSource, items)).setType(track.a.r.s).build());
        controller.j(track.c);
        controller.this$0.A.dismiss();
    }
}
