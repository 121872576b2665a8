/*
 * Holds one row of the conversation list: who the chat is with, plus its last message and unread
 * state.
 */
package app.ui;

public final class ChatConversation {
    public final String name;
    public final String mobile;
    /**
     * ChatItemClickListener passes this value, not mobile, to the chat screen.
     */
    public final String chatMobile;
    public boolean unread;
    public String lastMessage;

    /**
     * unread is unboxed from Boolean, so passing null throws NullPointerException.
     */
    public ChatConversation(String name, String mobile, String chatMobile, String lastMessage, Boolean unread) {
        this.name = name;
        this.mobile = mobile;
        this.chatMobile = chatMobile;
        this.unread = unread;
        this.lastMessage = lastMessage;
    }

}
