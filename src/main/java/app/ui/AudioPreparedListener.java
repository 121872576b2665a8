package app.ui;

import android.media.MediaPlayer;

/**
 * Starts a chat audio clip once it is prepared, sizes the row's seek bar to the clip and refreshes
 * the play state of the adapter that bound the row.
 */
public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatMessageAdapter.ChatViewHolder holder;

    public AudioPreparedListener(ChatMessageAdapter.ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        this.holder.seekBar.setMax(mediaPlayer.getDuration());
        ((ChatMessageAdapter) this.holder.getBindingAdapter()).updatePlayState();
    }
}
