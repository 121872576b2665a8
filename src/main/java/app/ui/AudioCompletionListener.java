package app.ui;

import android.media.MediaPlayer;

/**
 * When a chat audio clip ends, its row goes back to the play icon with an empty seek bar.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatAdapter2.ChatViewHolder holder;

    public AudioCompletionListener(ChatAdapter2.ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ChatAdapter2) this.holder.getBindingAdapter()).resetHolder(this.holder);
    }
}
