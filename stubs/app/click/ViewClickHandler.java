// Stand-in for an unidentified library-internal click target (most likely a media3 PlayerControlView click lambda, not served).
package app.click;

import android.view.View;

public class ViewClickHandler {
    public static void onViewClicked(ViewClickHandler handler, View view) {
        throw new UnsupportedOperationException();
    }
}
