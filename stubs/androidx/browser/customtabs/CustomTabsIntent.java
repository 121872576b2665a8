// Stand-in for androidx.browser.customtabs.CustomTabsIntent (Custom Tabs, androidx.browser:browser, not served here).
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {

    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent, null);
    }

    public static final class Builder {

        private Integer toolbarColor;

        public Builder setToolbarColor(int color) {
            toolbarColor = color | 0xff000000;
            return this;
        }

        public CustomTabsIntent build() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (toolbarColor != null) {
                // The library stores this color under its own Custom Tabs extra name, not
                // toolbar_color.
                intent.putExtra("toolbar_color", toolbarColor.intValue());
            }
            return new CustomTabsIntent(intent);
        }
    }
}
