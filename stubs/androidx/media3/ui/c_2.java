// Stand-in for media3-ui PlayerControlView (not served); only the members that app.click's library-internal branches use.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends FrameLayout {
    public j1.d0_2 x0;
    public View P;
    public PopupWindow A;
    public RecyclerView.Adapter<?> w;
    public RecyclerView.Adapter<?> y;
    public g_2 v;

    public c_2(Context context) {
        // Only runs the FrameLayout constructor, so the view has no children, whereas media3's
        // PlayerControlView constructor inflates its control layout.
        super(context);
    }

    public static void a(c_2 controlView) {
        throw new UnsupportedOperationException();
    }

    public void e(RecyclerView.Adapter<?> adapter, View anchor) {
        throw new UnsupportedOperationException();
    }

    // AudioTrackSelectionAdapter
    public static class a_2 {
        public c_2 this$0$;
    }

    // SettingViewHolder
    public static class f_2 {
        public c_2 this$0;

        public int c() {
            throw new UnsupportedOperationException();
        }
    }

    // SettingsAdapter
    public static class g_2 {
        public String[] u;
    }

    // TrackInformation
    public static class j_2 {
        public app.player.TracksGroup a;
        public int b;
        public String c;
    }

    // TrackSelectionAdapter
    public static class k_2 {
        public c_2 this$0;

        public void j(String trackName) {
            throw new UnsupportedOperationException();
        }
    }
}
