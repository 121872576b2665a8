package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Tap on a chat video: opens the video file in a player app.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final ChatMessageAdapter adapter;
    public final int position;

    public VideoClickListener(ChatMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // filePath is joined straight onto AppUtils.baseUrl with no separator added, and the
        // message is the one at the position fixed when the listener was made.
        intent.setDataAndType(Uri.parse(AppUtils.baseUrl + adapter.messages.get(position).filePath), "video/*");
        adapter.context.startActivity(intent);
    }
}
