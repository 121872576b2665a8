/*
 * Builds a multipart/form-data POST body by hand. getBody() writes each getParams() field, then
 * each getFileParts() file, each after a boundary line, and ends with the closing boundary.
 * Subclasses supply the data by overriding those two methods, and the reply reaches the listener
 * as the raw NetworkResponse.
 */
package app.ui;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * POST with a multipart/form-data body: the form fields of getParams() and the files of
 * getFileParts().
 */
public class MultipartRequest extends Request<NetworkResponse> {
    private final Response.Listener<NetworkResponse> listener;
    /**
     * Fixed at construction, so getBodyContentType() and getBody() always name the same boundary.
     */
    private final String boundary = "----upload" + System.currentTimeMillis();

    public MultipartRequest(String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    /**
     * Returns no files unless a subclass overrides it. A null return is also accepted by
     * getBody().
     */
    public Map<String, FilePart> getFileParts() {
        return new HashMap<>();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            // Volley's default getParams() returns null, hence the null check. A null value is
            // written as an empty field.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    write(body, "--" + boundary + "\r\n");
                    // Example: field name a with value 1 gives the boundary line, then
                    // Content-Disposition: form-data; name="a", a blank line, then 1, each line
                    // ended by CRLF.
                    write(body, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                    write(body, (entry.getValue() == null ? "" : entry.getValue()) + "\r\n");
                }
            }
            Map<String, FilePart> files = getFileParts();
            if (files != null) {
                for (Map.Entry<String, FilePart> entry : files.entrySet()) {
                    FilePart part = entry.getValue();
                    write(body, "--" + boundary + "\r\n");
                    write(body, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + part.fileName + "\"\r\n");
                    write(body, "Content-Type: " + part.mimeType + "\r\n\r\n");
                    body.write(part.data);
                    write(body, "\r\n");
                }
            }
            // Written even when there are no fields or files, so an empty request body is just
            // this closing boundary line.
            write(body, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // The IOException comes only from the stream write signatures; it is rethrown
            // unchecked because getBody() may declare only AuthFailureError.
            throw new RuntimeException(e);
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The response body is not decoded here; the cache entry is derived from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /** One file of the body: its file name, its bytes and its MIME type. */
    public static final class FilePart {
        public final String fileName;
        public final byte[] data;
        public final String mimeType;

        public FilePart(String fileName, byte[] data, String mimeType) {
            this.fileName = fileName;
            this.data = data;
            this.mimeType = mimeType;
        }
    }
}
