package upload;

import android.app.ProgressDialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.ui.FileUploader;
import app.ui.UploadCallback;

/**
 * Reply to FileUploader's multipart upload: closes the upload dialog and hands the server's
 * answer to the caller's callback.
 */
public final class UploadResponseListener implements Response.Listener<NetworkResponse> {
    public final FileUploader uploader;
    public final ProgressDialog progressDialog;
    public final UploadCallback callback;

    public UploadResponseListener(FileUploader uploader, ProgressDialog progressDialog, UploadCallback callback) {
        this.uploader = uploader;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }

    @Override
    public final void onResponse(NetworkResponse response) {
        this.progressDialog.dismiss();
        this.callback.onUploaded(new String(response.data));
    }
}
