package app.ui;

import android.media.MediaPlayer;

/**
 * When a chat audio clip ends, its row goes back to the play icon with an empty seek bar.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatMessageAdapter.ChatViewHolder holder;

    public AudioCompletionListener(ChatMessageAdapter.ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ChatMessageAdapter) this.holder.getBindingAdapter()).resetHolder(this.holder);
    }
}
