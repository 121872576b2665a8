/*
 * RecyclerView adapter that draws chat messages as text, image, audio or video bubbles and plays
 * one audio message at a time. playingPosition holds the adapter index of the clip loaded into
 * player, and selectedHolder holds the row showing it. Each row's play button switches or toggles
 * the clip through ChatViewHolder.onClick. While audio plays, updatePlayState and handleMessage
 * keep posting message code 1845 every 100 ms so the seek bar follows the player; resetHolder or a
 * paused state removes it.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import app.util.ViewHelper;

//<editor-fold desc="==================== CHAT ====================">

    public final class ChatMessageAdapter extends RecyclerView.Adapter implements Handler.Callback {
    /**
     * Backed by the caller's list, which the constructor puts in place of this empty default.
     * getItemCount reads its size on every layout.
     */
    public ArrayList<ChatMessage> messages = new ArrayList<>();
    public final Context context;
    /**
     * -1 means no clip has been chosen. Adapter positions start at 0, so no row matches it in
     * onBindViewHolder or onClick.
     */
    public int playingPosition;
    public MediaPlayer player;
    public final Handler handler;
    /**
     * The holder tied to the playing clip. updatePlayState and handleMessage write only to it, so
     * it must be set before either of them runs.
     */
    public ChatMessageAdapter.ChatViewHolder selectedHolder;

    public ChatMessageAdapter(Context context, ArrayList<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
        this.playingPosition = -1;
        // The adapter handles this handler's messages itself through handleMessage, on the Looper
        // of the thread that constructs the adapter.
        this.handler = new Handler(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatMessageAdapter.ChatViewHolder(ViewHelper.inflate(parent, R.layout.chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessageAdapter.ChatViewHolder mainHolder = (ChatMessageAdapter.ChatViewHolder) holder;

        // Messages from the current side are aligned right, the others left
        int admin = this.context.getSharedPreferences("appkey", Context.MODE_PRIVATE).getInt("is_admin", 0);
        // Example: with admin set to 1, a message with fromAdmin true sits on the right. For a
        // non-admin user the same message sits on the left, and that user's own messages sit on
        // the right.
        if (admin == 1) {
            if (!messages.get(position).fromAdmin) {
                mainHolder.parentView.setGravity(Gravity.LEFT);
            } else {
                mainHolder.parentView.setGravity(Gravity.RIGHT);
            }
        } else {
            if (messages.get(position).fromAdmin) {
                mainHolder.parentView.setGravity(Gravity.LEFT);
            } else {
                mainHolder.parentView.setGravity(Gravity.RIGHT);
            }
        }
        // Bubble style follows the horizontal part of the gravity just set (the layout adds a
        // vertical part), so alignment and colours always agree.
        if ((mainHolder.parentView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            mainHolder.messageContainer.setBackgroundResource(R.drawable.bg_chat_bubble2);
            mainHolder.textView.setTextColor(Color.WHITE);
            mainHolder.timeText.setTextColor(Color.parseColor("#E0E0E0"));
        } else {
            mainHolder.messageContainer.setBackgroundResource(R.drawable.bg_chat_bubble);
            mainHolder.textView.setTextColor(Color.BLACK);
            mainHolder.timeText.setTextColor(Color.parseColor("#757575"));

        }
        // All four containers are hidden first because a recycled holder may still show the
        // previous row's kind. The branches below make only one of them visible again.
        mainHolder.audioContainer.setVisibility(View.GONE);
        mainHolder.imageContainer.setVisibility(View.GONE);
        mainHolder.messageContainer.setVisibility(View.GONE);
        mainHolder.videoContainer.setVisibility(View.GONE);
        // A text bubble needs a non-empty message other than the literal "file". Otherwise
        // fileType picks the attachment, and a fileType other than image, audio or video leaves
        // the row with nothing visible.
        if (!messages.get(position).message.isEmpty() && !messages.get(position).message.equals("file")) {
            mainHolder.messageContainer.setVisibility(View.VISIBLE);
            mainHolder.timeText.setText(messages.get(position).time);
            mainHolder.textView.setText(messages.get(position).message);
        } else {
            if (messages.get(position).fileType.equals("image")) {
                mainHolder.imageContainer.setVisibility(View.VISIBLE);
                String chatTime = messages.get(position).time;
                mainHolder.imageTimeText.setText(chatTime);
                mainHolder.imageContainer.setOnClickListener(new ImageViewerClickListener(this, position));
                // The image loads from AppUtils.baseUrl plus the message's relative path.
                // ProgressImageListener receives this holder's loading bar for the request.
                com.bumptech.glide.Glide.with(context).load(AppUtils.baseUrl + messages.get(position).filePath).listener(new ProgressImageListener(mainHolder.progressBar)).into(mainHolder.imageAttachment);
            } else if (messages.get(position).fileType.equals("audio")) {
                mainHolder.audioContainer.setVisibility(View.VISIBLE);
                String chatTime = messages.get(position).time;
                mainHolder.audioTimeText.setText(chatTime);
                String duration = messages.get(position).duration;
                mainHolder.runningTimeText.setText(duration);
                // Only the row at playingPosition is tied to the player. Rebinding that row points
                // selectedHolder at this holder again, and any other audio row is reset so it
                // doesn't show another clip's progress.
                if (position == playingPosition) {
                    selectedHolder = mainHolder;
                    updatePlayState();
                } else {
                    resetHolder(mainHolder);
                }
            } else if (messages.get(position).fileType.equals("video")) {
                mainHolder.videoContainer.setVisibility(View.VISIBLE);
                mainHolder.videoContainer.setOnClickListener(new VideoClickListener(this, position));
                String chatTime = messages.get(position).time;
                mainHolder.videoTimeText.setText(chatTime);
                // Only the thumbnail path is loaded into the row; VideoClickListener receives the
                // position for anything beyond that.
                com.bumptech.glide.Glide.with(context).load(AppUtils.baseUrl + messages.get(position).thumbnailPath).into(mainHolder.videoAttachment);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * One chat row. It is also the click and long-click handler for its play button and the
     * listener for its seek bar, so every audio action knows its own row.
     */
    public final class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnLongClickListener {

        public final TextView textView;
        public final TextView timeText;
        public final LinearLayout parentView;
        public final ProgressBar progressBar;
        public final LinearLayout imageContainer;
        public final ImageView imageAttachment;
        public final ImageView videoAttachment;
        public final LinearLayout messageContainer;
        public final LinearLayout videoContainer;
        public final TextView imageTimeText;
        public final TextView audioTimeText;
        public final TextView videoTimeText;
        public ImageView playPauseButton;
        public final LinearLayout audioContainer;
        public final SeekBar seekBar;
        public final TextView runningTimeText;

        public ChatViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.imageLoadingProgressBar);
            textView = itemView.findViewById(R.id.messageTextView);
            parentView = itemView.findViewById(R.id.parentView);
            imageContainer = itemView.findViewById(R.id.imgView);
            audioContainer = itemView.findViewById(R.id.audioView);
            timeText = itemView.findViewById(R.id.time_text);
            imageTimeText = itemView.findViewById(R.id.time_image);
            audioTimeText = itemView.findViewById(R.id.time_audio);
            imageAttachment = itemView.findViewById(R.id.imageAttachmentImageView);
            videoAttachment = itemView.findViewById(R.id.videoAttachmentImageView);
            messageContainer = itemView.findViewById(R.id.msgView);
            playPauseButton = itemView.findViewById(R.id.ivPlayPause);
            videoTimeText = itemView.findViewById(R.id.video_time);
            videoContainer = itemView.findViewById(R.id.videoView);
            runningTimeText = itemView.findViewById(R.id.running_time);
            seekBar = itemView.findViewById(R.id.sbProgress);
            seekBar.setOnSeekBarChangeListener(this);
            playPauseButton.setOnClickListener(this);
            playPauseButton.setOnLongClickListener(this);
            playPauseButton = itemView.findViewById(R.id.ivPlayPause);
        }

        @Override
        public void onClick(View view) {
            Log.e("play", "0");
            // Same clip as the one already loaded, so this just toggles pause and play on the
            // existing player.
            if (getBindingAdapterPosition() == playingPosition) {
                Log.e("play", "1");
                if (player.isPlaying()) {
                    Log.e("play", "2");
                    player.pause();
                } else {
                    Log.e("play", "3");
                    player.start();
                }
            } else {
                Log.e("play", "4");
                // A different clip: the old row is reset and the old player released before a new
                // one is built, so only one MediaPlayer is held at a time.
                playingPosition = getBindingAdapterPosition();
                if (player != null) {
                    Log.e("play", "5");
                    if (selectedHolder != null) {
                        Log.e("play", "6");
                        resetHolder(selectedHolder);
                    }
                    player.release();
                }
                // This is set before updatePlayState below, which writes only to selectedHolder.
                selectedHolder = ChatViewHolder.this;
                try {
                    Log.e("play", "7");
                    startPlayback();
                } catch (IOException e) {
                    // Wraps the checked exception from setDataSource, because onClick cannot throw
                    // it.
                    throw new RuntimeException(e);
                }
            }
            // Right after startPlayback the player is still preparing, so isPlaying is false. The
            // button shows the play icon and no tick is scheduled here.
            updatePlayState();
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press so it doesn't also count as a click.
            return true;
        }

        /**
         * Builds a fresh player for the clip at playingPosition, so that field must be set first.
         * prepareAsync returns at once, and the prepared and completion listeners receive this
         * holder.
         */
        public void startPlayback() throws IOException {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(AppUtils.baseUrl + messages.get(playingPosition).filePath);
            player.prepareAsync();
            player.setOnPreparedListener(new AudioPreparedListener(this));
            player.setOnCompletionListener(new AudioCompletionListener(this));
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek the player. setProgress calls from updatePlayState and
            // handleMessage arrive with fromUser false, so they don't feed back into it. Progress
            // is in the milliseconds that getCurrentPosition reports.
            if (fromUser) {
                player.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Syncs selectedHolder with the player. The bar jumps to the current position. While playing,
     * the pause icon shows and a tick is scheduled for 100 ms later; otherwise pending ticks are
     * removed and the play icon shows. Both player and selectedHolder must be non-null.
     */
    public void updatePlayState() {
        selectedHolder.seekBar.setProgress(player.getCurrentPosition());
        selectedHolder.seekBar.setEnabled(true);
        if (player.isPlaying()) {
            handler.sendEmptyMessageDelayed(1845, 100);
            selectedHolder.playPauseButton.setImageResource(R.drawable.pauseico);
        } else {
            handler.removeMessages(1845);
            selectedHolder.playPauseButton.setImageResource(R.drawable.playico);
        }
    }

    public void resetHolder(ChatViewHolder holder) {
        // Ticks are removed only when the row being reset is the selected one. Resetting some
        // other recycled row leaves the playing clip's updates running.
        if (holder == selectedHolder) {
            handler.removeMessages(1845);
        }
        holder.seekBar.setEnabled(false);
        holder.seekBar.setProgress(0);
        holder.playPauseButton.setImageResource(R.drawable.playico);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each 1845 tick moves the bar and posts the next tick 100 ms later, so the loop runs
        // until a removeMessages call stops it. Other codes return false so they get default
        // handling.
        if (msg.what == 1845) {
            selectedHolder.seekBar.setProgress(player.getCurrentPosition());
            handler.sendEmptyMessageDelayed(1845, 100);
            return true;
        }
        return false;
    }
}
//</editor-fold>
