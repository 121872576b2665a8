/*
 * Tests the support chat from both sides: a user sending text, media rows that open a viewer, play
 * audio or start a video player, and an admin answering, searching users and messaging every user
 * at once. Messages are seeded with said straight into the server's chat table, and the screens
 * are reached through the click, next and row helpers of DepositTest, which wait for each started
 * screen and each list size.
 */
package com.evveza.androidmatkaa;

import static com.evveza.androidmatkaa.DepositTest.click;
import static com.evveza.androidmatkaa.DepositTest.next;
import static com.evveza.androidmatkaa.DepositTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import ana.kaar.R;
import app.ui.AppUtils;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends StandInSupport {

    /** A message the server holds in the chat of mobile. */
    void said(String mobile, boolean fromAdmin, String message, String fileType, String filePath) throws Exception {
        // Each seeded row carries every field a chat row holds, with a fixed time and duration and
        // read false, so the adapter can bind audio, video and text rows alike.
        server.state.table("chat").add(new JSONObject().put("mobile", mobile).put("message", message)
                .put("file_type", fileType).put("file_path", filePath).put("thumbnail_path", "").put("duration", "0:05")
                .put("from_admin", fromAdmin).put("read", false).put("time", "10:00 AM"));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    ChatScreen chatFromHome() throws Exception {
        // Home's support button is expected to open ChatScreen directly for a logged in user.
        return click(Robolectric.buildActivity(MainActivity2.class).setup().get(), R.id.support, ChatScreen.class);
    }

    @Test
    public void userSendsATextAndSeesTheOperatorsReplies() throws Exception {
        loggedInAndUnlocked();
        said(user.mobile, true, "Welcome! How can we help?", "", "");
        ChatScreen chat = chatFromHome();
        chat.messageInput.setText("Where is my deposit?");
        chat.findViewById(R.id.submit).performClick();
        // The seeded reply plus the sent text make 2 rows; the user's own message sits at index 1,
        // aligned right in white, and the reply at index 0 aligned left.
        View mine = row(chat.recyclerView, 2, 1);
        assertEquals("Where is my deposit?", text(mine, R.id.messageTextView));
        assertEquals(Gravity.RIGHT, ((LinearLayout) mine.findViewById(R.id.parentView)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(Color.WHITE, ((TextView) mine.findViewById(R.id.messageTextView)).getCurrentTextColor());
        View reply = chat.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Welcome! How can we help?", text(reply, R.id.messageTextView));
        assertEquals(Gravity.LEFT, ((LinearLayout) reply.findViewById(R.id.parentView)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The stored row of the sent text is marked as not from the admin.
        assertEquals(false, server.state.table("chat").get(1).getBoolean("from_admin"));
    }

    @Test
    public void anUploadedImageOpensInTheViewerAndAudioAndVideoPlay() throws Exception {
        loggedInAndUnlocked();
        said(user.mobile, true, "file", "audio", "uploads/voice.mp3");
        said(user.mobile, true, "file", "video", "uploads/clip.mp4");
        ChatScreen chat = chatFromHome();
        chat.findViewById(R.id.attach).performClick();
        // The picked PNG becomes a third message after the audio and video rows, at index 2.
        DepositTest.pickPng(chat);
        View image = row(chat.recyclerView, 3, 2);
        assertEquals("image", chat.messages.get(2).fileType);
        try (InputStream in = new URL(AppUtils.baseUrl + chat.messages.get(2).filePath).openStream()) {
            // The uploaded file is fetched back from baseUrl plus its path, and its 7 bytes match
            // the file pickPng wrote.
            assertEquals(7, in.readAllBytes().length);
        }
        image.findViewById(R.id.imgView).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // ShadowMediaPlayer can prepare only a data source it has media info for, so the voice URL
        // is given a 5000 ms duration and no preparation delay before play is pressed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppUtils.baseUrl + "uploads/voice.mp3"),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        chat.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlayPause).performClick();
        // Idling the main looper runs the callbacks the click posted, after which the player
        // reports that it is playing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.adapter.player.isPlaying());

        chat.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.videoView).performClick();
        Intent video = shadowOf(chat).getNextStartedActivity();
        assertEquals(AppUtils.baseUrl + "uploads/clip.mp4 video/*", video.getDataString() + " " + video.getType());
    }

    @Test
    public void adminRepliesSearchesAndSendsToAllButNotAnEmptyMessage() throws Exception {
        said(user.mobile, false, "Hello", "", "");
        State.User other = new State.User();
        other.mobile = "8888888888";
        other.name = "Other Player";
        server.state.users.put(other.mobile, other);
        // A new session for user 9000000000 and is_admin 1 in the preferences make home open
        // ChatList instead of a user chat.
        State.User admin = server.state.newSession(server.state.users.get("9000000000"));
        loggedInAndUnlocked().edit().putString("session", admin.session).putInt("is_admin", 1).apply();
        ChatList list = next(Robolectric.buildActivity(MainActivity2.class).setup().get(), ChatList.class);

        // The user's seeded Hello gives the one conversation, labelled with name and mobile.
        View conversation = row(list.recyclerView, 1, 0);
        assertEquals("Test User ( 9999999999 )", text(conversation, R.id.name));
        ChatScreen chat = click(list, R.id.chat, ChatScreen.class);
        chat.messageInput.setText("Your deposit is added");
        chat.findViewById(R.id.submit).performClick();
        waitFor(() -> chat.messages.size() == 2);
        // The admin's reply is stored as from_admin true, after Hello, at index 1.
        assertEquals(true, server.state.table("chat").get(1).getBoolean("from_admin"));

        ChatStart start = click(list, R.id.new_chat, ChatStart.class);
        // Search runs on the Enter key; "other" is expected to match only the added user's row.
        start.searchInput.setText("other");
        start.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        row(start.findViewById(R.id.recyclerview), 1, 0).performClick();
        assertEquals(other.mobile, next(start, ChatScreen.class).mobile);

        list.findViewById(R.id.send_all).performClick();
        // Submitting with the message field empty shows a toast and stores nothing.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());
        list.findViewById(R.id.send_all).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.message)).setText("Results at 9 PM");
        dialog.findViewById(R.id.submit).performClick();
        // The broadcast reaches the two users other than the admin, 9999999999 and 8888888888, so
        // the table grows from 2 rows to 4, in that order.
        waitFor(() -> "Message sent to 2 users".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> rows = server.state.table("chat");
        assertEquals(4, rows.size());
        assertEquals("Results at 9 PM 9999999999", rows.get(2).getString("message") + " " + rows.get(2).getString("mobile"));
        assertEquals("Results at 9 PM 8888888888", rows.get(3).getString("message") + " " + rows.get(3).getString("mobile"));
    }
}
