/*
 * Uploads one chosen file to the server's chat_upload endpoint as a Volley multipart request while
 * a progress dialog is shown. upload() resolves the MIME type and reads the whole file into
 * fileBytes. For audio or video it also reads the duration, and for video other than video/3gpp it
 * grabs a frame as a thumbnail. The anonymous request reads fileBytes, thumbnailUri and duration
 * back from this object when Volley asks for file parts and params, so they are all set before the
 * request is queued. The response listener and the error adapter both receive the progress dialog;
 * the callback goes only to the response listener.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Instance state is filled by upload() and read back by its request. When one instance is reused,
 * thumbnailUri and duration keep their previous values if the new file does not overwrite them.
 */
public final class FileUploader {
    public final Context context;
    public byte[] fileBytes = null;
    public final HashMap uploadParams = new HashMap();
    public Uri thumbnailUri;
    public String duration = "";

    public FileUploader(Context context) {
        this.context = context;
    }

    public final void upload(Uri uri, UploadCallback uploadCallback) {
        String str;
        Context context = this.context;
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading, Please wait...");
        progressDialog.show();
        // A content: URI asks the ContentResolver for its type; any other scheme guesses from the
        // extension in the URI string, so ".../clip.mp4" gives "mp4" and then video/mp4. An
        // unknown type falls back to application/octet-stream.
        if (uri.getScheme().equals("content")) {
            str = context.getContentResolver().getType(uri);
        } else {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            str = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase());
        }
        String str2 = str == null ? "application/octet-stream" : str;
        // The stream is copied in 1024-byte chunks until read returns -1, so the entire file is
        // held in memory. An IOException while opening or reading is rethrown unchecked, and no
        // request is queued.
        try (InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                int i = inputStreamOpenInputStream.read(bArr);
                if (i == -1) {
                    break;
                } else {
                    byteArrayOutputStream.write(bArr, 0, i);
                }
            }
            this.fileBytes = byteArrayOutputStream.toByteArray();
            if (str2.startsWith("audio/") || str2.startsWith("video/")) {
                HashMap map = new HashMap();
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(context, uri);
                    try {
                        String strExtractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (strExtractMetadata != null) {
                            // Duration metadata is in milliseconds. Values from 1 to 999 are
                            // multiplied by ten before formatting, so 450 becomes 4500, while 0
                            // passes through unchanged.
                            long j = Long.parseLong(strExtractMetadata);
                            if (j > 0 && j < 1000) {
                                j *= 10;
                            }
                            map.put("duration", MediaUtils.formatDuration(j));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (str2.startsWith("video/") && !str2.equals("video/3gpp")) {
                        // Asks for the sync frame closest to 1 second (1,000,000 microseconds;
                        // option 2 is OPTION_CLOSEST_SYNC). The bitmap is recycled once MediaUtils
                        // has made a thumbnail Uri from it.
                        Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(1000000L, 2);
                        if (frameAtTime != null) {
                            map.put("thumbnail", MediaUtils.createThumbnail(context, frameAtTime));
                            frameAtTime.recycle();
                        }
                    }
                    // The retriever is released on the normal path, after any caught Exception,
                    // and before any other Throwable is rethrown; a failure of release itself is
                    // only logged.
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } catch (Throwable th) {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    throw th;
                }
                // If duration extraction failed or found no value, the map has no entry, and
                // duration becomes null rather than the initial empty string.
                this.duration = (String) map.get("duration");
                if (str2.startsWith("video/") && !str2.equals("video/3gpp")) {
                    this.thumbnailUri = (Uri) map.get("thumbnail");
                }
            }
            Log.e("thumbnailPath", "ext is - " + this.thumbnailUri);
            this.uploadParams.put("duration", this.duration);
            com.android.volley.RequestQueue requestQueueNewQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
            String str3 = AppUtils.baseUrl + "chat_upload";
            MultipartRequest multipartRequest = new MultipartRequest(str3, new upload.UploadResponseListener(this, progressDialog, uploadCallback), new app.retry.CallbackAdapter(18, progressDialog)) {
                @Override
                public final Map<String, MultipartRequest.FilePart> getFileParts() {
                    HashMap<String, MultipartRequest.FilePart> map2 = new HashMap<>();
                    Log.e("fileExtension", "ext is - " + str2);
                    // Upload file name is derived from the MIME type.
                    StringBuilder sb;
                    // The name is the prefix plus the MIME subtype: image/png gives image.png,
                    // video/mp4 gives video.mp4, audio/mpeg gives audio.mpeg, and video/3gpp is
                    // sent as audio.3gpp. Other types keep the full MIME string, for example
                    // file.application/pdf.
                    if (str2.startsWith("image/")) {
                        sb = new StringBuilder("image.");
                        sb.append(str2.substring(6));
                    } else if (!str2.startsWith("audio/") && !str2.equals("video/3gpp")) {
                        if (!str2.startsWith("video/")) {
                            sb = new StringBuilder("file.");
                            sb.append(str2);
                        } else {
                            sb = new StringBuilder("video.");
                            sb.append(str2.substring(6));
                        }
                    } else {
                        sb = new StringBuilder("audio.");
                        sb.append(str2.substring(6));
                    }
                    String fileName = sb.toString();
                    FileUploader uploader = FileUploader.this;
                    Uri thumbnail = uploader.thumbnailUri;
                    // A thumbnail, when present, is read fully and sent as an extra image/jpeg
                    // part named thumb_ plus the current time in milliseconds. A read error
                    // surfaces as a RuntimeException inside Volley's call.
                    if (thumbnail != null && !thumbnail.equals("")) {
                        try (InputStream thumbnailStream = uploader.context.getContentResolver().openInputStream(uploader.thumbnailUri)) {
                            ByteArrayOutputStream thumbnailOutput = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = thumbnailStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                thumbnailOutput.write(buffer, 0, read);
                            }
                            byte[] thumbnailBytes = thumbnailOutput.toByteArray();
                            String thumbnailName = "thumb_" + System.currentTimeMillis() + ".jpg";
                            map2.put("thumbnail", new MultipartRequest.FilePart(thumbnailName, thumbnailBytes, "image/jpeg"));
                        } catch (IOException e7) {
                            throw new RuntimeException(e7);
                        }
                    }
                    map2.put("file", new MultipartRequest.FilePart(fileName, uploader.fileBytes, str2));
                    return map2;
                }

                @Override
                public final Map<String, String> getParams() {
                    HashMap map2 = new HashMap();
                    Context context2 = FileUploader.this.context;
                    String prefsKey = AppUtils.appKey;
                    // The session value comes from the "appkey" preferences and is null if none
                    // was stored; the duration recorded by upload() is sent alongside it.
                    map2.put("session", context2.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
                    map2.put("duration", FileUploader.this.duration);
                    return map2;
                }
            };
            // The timeout is 300000 ms (five minutes) per attempt, with Volley's default retry
            // count and backoff multiplier.
            multipartRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(300000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueueNewQueue.add(multipartRequest);
        } catch (IOException e6) {
            throw new RuntimeException(e6);
        }
    }
}
