/*
 * Handles the send button of a chat message dialog. The dialog is always dismissed first, whatever
 * the input holds, and the text is then either rejected with a toast or passed to the chat list
 * screen.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evveza.androidmatkaa.ChatList;

public final class ChatSendClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public final EditText input;

    public final ChatList chatList;

    public ChatSendClickListener(ChatList chatList, AlertDialog alertDialog, EditText editText) {
        this.chatList = chatList;
        this.dialog = alertDialog;
        this.input = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatList chatList = this.chatList;
        this.dialog.dismiss();
        EditText editText = this.input;
        // Only an exactly empty string is refused. A message made only of spaces, such as " ", is
        // not equal to "" and is sent as it stands.
        if (editText.getText().toString().equals("")) {
            Toast.makeText(chatList, "Please enter message", Toast.LENGTH_SHORT).show();
        } else {
            chatList.sendMessage(editText.getText().toString());
        }
    }
}
