// Stand-in for androidx.core ViewCompat internals (unhandled key event manager) used by KeyEventCompat;
// not implemented.
package app.retry;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewCompat {
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> viewPropertyHolders;

    /**
     * Throws on every call in this stub, whereas androidx's ViewCompat dispatches the event and
     * reports whether it was handled.
     */
    public static boolean dispatchViewKeyEvent(View view, KeyEvent event) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static final class UnhandledKeyTag {
        public static ArrayList<WeakReference<View>> listeningViews;
        public Reference<KeyEvent> lastEvent;
        public SparseArray<WeakReference<View>> viewsByKeyCode;

        public UnhandledKeyTag() {
        }

        public static void dispatch(View view, KeyEvent event) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
