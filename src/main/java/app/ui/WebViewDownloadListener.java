package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

import com.evveza.androidmatkaa.TransactionUpdate;
import com.evveza.androidmatkaa.WebViewScreen;

import java.io.UnsupportedEncodingException;

/**
 * data: URLs are sent to the server's img_download.php. Two fixed URLs report a payment result to
 * TransactionUpdate, and all other URLs are ignored.
 */
public final class WebViewDownloadListener implements DownloadListener {
    public final WebViewScreen webView;

    public WebViewDownloadListener(WebViewScreen webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent2;
        WebViewScreen webViewScreen = this.webView;
        Log.e("url", url);
        if (url.startsWith("data:")) {
            byte[] base64;
            try {
                base64 = url.getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            // hex-encode the data URL so the server can turn it into a download
            StringBuilder stringBuilder = new StringBuilder();
            int n2 = base64.length;
            for (int i = 0; i < n2; ++i) {
                // Each byte becomes two uppercase hex digits, so n bytes give 2n characters. For
                // example, "da" becomes "6461".
                stringBuilder.append(String.format("%02X", base64[i]));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(AppUtils.baseUrl + "img_download.php?base64=" + stringBuilder));
            webViewScreen.startActivity(intent);
            return;
        }
        // Exact match only. The "type" extra is "fail" here and "success" below, and the web
        // screen is finished in both cases.
        if (url.equals("https://failed.com/")) {
            intent2 = new Intent(webViewScreen, TransactionUpdate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String string = "type";
            String string2 = "fail";
            webViewScreen.startActivity(intent2.putExtra(string, string2));
            webViewScreen.finish();
            return;
        }
        if (!url.equals("https://success.com/")) return;
        intent2 = new Intent(webViewScreen, TransactionUpdate.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String string = "type";
        String string2 = "success";
        webViewScreen.startActivity(intent2.putExtra(string, string2));
        webViewScreen.finish();
    }
}
