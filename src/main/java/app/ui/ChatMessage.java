package app.ui;

/**
 * One chat message. A file message has "file" (or "") as text and a fileType of image, audio or
 * video.
 */
public final class ChatMessage {
    public boolean fromAdmin;
    public String message;
    public String time;
    public String fileType;
    public String filePath;
    public String thumbnailPath;
    public String duration;
}
