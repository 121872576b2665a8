/*
 * Click handler for the chat list screen that picks its action from the mode given at
 * construction. Mode 0 acts as back. Any other mode builds a send-to-all dialog from the
 * send_to_all layout, wires its submit button to ChatSendClickListener with the dialog and the
 * message field, and wires its cancel button to a dismiss listener.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evveza.androidmatkaa.ChatList;

/*todo==========================================================================
CHAT CLICK LISTENURES
*/
public final class ChatListClickListener implements View.OnClickListener {
    public final int mode;
    public final ChatList chatList;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.chatList.onBackPressed();
                return;
            default: {
                // Dialog for sending one message to everyone
                AlertDialog.Builder builder = new AlertDialog.Builder(chatList);
                View dialogView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
                builder.setView(dialogView);
                builder.setCancelable(true);
                // The dialog is created before the buttons are wired because both listeners are
                // handed this instance.
                AlertDialog dialog = builder.create();
                EditText messageInput = (EditText) dialogView.findViewById(R.id.message);
                TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                ((TextView) dialogView.findViewById(R.id.submit)).setOnClickListener(new ChatSendClickListener(chatList, dialog, messageInput));
                cancel.setOnClickListener(new DismissDialogListener(dialog, 0));
                // The transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
    }

    public ChatListClickListener(ChatList chatList, int mode) {
        this.mode = mode;
        this.chatList = chatList;
    }


}
