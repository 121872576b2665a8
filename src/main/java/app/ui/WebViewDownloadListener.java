/*
 * Intercepts downloads started inside the WebViewScreen's web view and routes them by URL. A data
 * URL is converted to uppercase hex bytes and opened through the server's image download page with
 * a view intent. Two fixed URLs mark a failed or successful transaction: each opens
 * TransactionUpdate with a type extra of fail or success and then closes the screen. Any other URL
 * is ignored.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

import com.evveza.androidmatkaa.TransactionUpdate;
import com.evveza.androidmatkaa.WebViewScreen;

import java.io.UnsupportedEncodingException;

public final class WebViewDownloadListener implements DownloadListener {
    public final WebViewScreen screen;

    public WebViewDownloadListener(WebViewScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent resultIntent;
        WebViewScreen webViewScreen = this.screen;
        Log.e("url", url);
        if (url.startsWith("data:")) {
            byte[] urlBytes;
            try {
                urlBytes = url.getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            // hex-encode the data URL so the server can turn it into a download
            StringBuilder stringBuilder = new StringBuilder();
            int length = urlBytes.length;
            for (int i = 0; i < length; ++i) {
                // Each byte becomes two uppercase hex digits, so the leading character d of the
                // data URL gives 64, and the query value is twice as long as the byte count.
                stringBuilder.append(String.format("%02X", urlBytes[i]));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(AppUtils.baseUrl + "img_download.php?base64=" + stringBuilder));
            webViewScreen.startActivity(intent);
            return;
        }
        if (url.equals("https://failed.com/")) {
            resultIntent = new Intent(webViewScreen, TransactionUpdate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String string = "type";
            String string2 = "fail";
            webViewScreen.startActivity(resultIntent.putExtra(string, string2));
            webViewScreen.finish();
            return;
        }
        // A URL that matches none of the data, failure or success cases ends here with no action.
        if (!url.equals("https://success.com/")) return;
        resultIntent = new Intent(webViewScreen, TransactionUpdate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String string = "type";
        String string2 = "success";
        webViewScreen.startActivity(resultIntent.putExtra(string, string2));
        webViewScreen.finish();
    }
}
