package app.ui;

/**
 * Receives the server's answer to a FileUploader upload.
 */
public interface UploadCallback {
    void onUploaded(String response);
}
