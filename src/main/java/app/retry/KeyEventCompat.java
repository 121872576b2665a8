/*
 * Reproduces key event dispatch for platform versions below API 28 and hands off to built-in
 * handling from API 28. `dispatchKeyEventCompat` chooses a path by the window callback's type:
 * activities and dialogs replay their own dispatch steps, and other callbacks try the root view
 * and then the dispatcher. Reflection lookups are cached in static fields with done flags, so each
 * lookup is attempted once per process even when it fails. `dispatchUnhandledKeyEvent` keeps
 * per-view state in a view tag to send a key to a view recorded for its key code.
 */
package app.retry;

import ana.kaar.R;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventCompat {
    /**
     * Cached action bar menu key method; null after the lookup flag is set means the lookup
     * failed.
     */
    public static Method onMenuKeyEventMethod;
    public static boolean menuKeyLookupDone;
    /**
     * Cached reflective handle to the dialog's key listener field; null after the lookup means it
     * was not found.
     */
    public static Field dialogOnKeyListenerField;
    public static boolean dialogKeyLookupDone;

    /**
     * Returns false on API 28 and above without touching any state. Otherwise returns true
     * whenever a view is recorded for the key code, even if that view was collected or detached
     * and nothing was dispatched.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> propsMap = ViewCompat.viewPropertyHolders;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList<WeakReference<View>> unused = ViewCompat.UnhandledKeyTag.listeningViews;
        ViewCompat.UnhandledKeyTag keyTag = (ViewCompat.UnhandledKeyTag) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (keyTag == null) {
            keyTag = new ViewCompat.UnhandledKeyTag();
            view.setTag(R.id.tag_unhandled_key_event_manager, keyTag);
        }
        Reference<KeyEvent> outerRef = keyTag.lastEvent;
        // The same event object seen a second time returns false, which stops a re-entrant
        // dispatch from handling it twice.
        if (outerRef != null && outerRef.get() == event) {
            return false;
        }
        keyTag.lastEvent = new WeakReference<>(event);
        if (keyTag.viewsByKeyCode == null) {
            keyTag.viewsByKeyCode = new SparseArray<>();
        }
        SparseArray<WeakReference<View>> viewsByKey = keyTag.viewsByKeyCode;
        WeakReference<View> target = null;
        // On action 1 the entry for this key code is read and removed, so the recorded view gets
        // that event once; other actions read it without removing it.
        if (event.getAction() == 1) {
            int idx = viewsByKey.indexOfKey(event.getKeyCode());
            if (idx >= 0) {
                target = viewsByKey.valueAt(idx);
                viewsByKey.removeAt(idx);
            }
        }
        if (target == null) {
            target = viewsByKey.get(event.getKeyCode());
        }
        if (target == null) {
            return false;
        }
        View candidate = target.get();
        if (candidate != null && candidate.isAttachedToWindow()) {
            ViewCompat.UnhandledKeyTag.dispatch(candidate, event);
        }
        return true;
    }

    @SuppressLint("LambdaLast")
    public static boolean dispatchKeyEventCompat(
            KeyEventDispatcher dispatcher,
            View rootView,
            Window.Callback windowCallback,
            KeyEvent event) {
        if (dispatcher == null) {
            return false;
        }
        // From API 28 the dispatcher alone handles the event, and the activity and dialog paths
        // below never run.
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.dispatchKeyEvent(event);
        }
        if (windowCallback instanceof Activity) {
            return dispatchFromActivity(dispatcher, (Activity) windowCallback, event);
        }
        if (windowCallback instanceof Dialog) {
            return dispatchFromDialog(dispatcher, (Dialog) windowCallback, event);
        }
        // Other callbacks try the root view's listeners first and fall back to the dispatcher only
        // when the root view does not consume the event.
        return (rootView != null && ViewCompat.dispatchViewKeyEvent(rootView, event))
                || dispatcher.dispatchKeyEvent(event);
    }

    /**
     * Follows the activity's own order: the user interaction hook, the action bar menu key, the
     * window, the decor view, and finally `KeyEvent.dispatch` with the activity as receiver. Any
     * step that returns true stops the rest.
     */
    private static boolean dispatchFromActivity(
            KeyEventDispatcher dispatcher,
            Activity activity,
            KeyEvent event) {
        activity.onUserInteraction();
        Window window = activity.getWindow();
        if (window.hasFeature(8)) {
            ActionBar bar = activity.getActionBar();
            if (event.getKeyCode() == 82 && bar != null) {
                // The action bar's menu key handler is looked up once by reflection
                if (!menuKeyLookupDone) {
                    try {
                        onMenuKeyEventMethod = bar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                    } catch (NoSuchMethodException ignored) {
                    }
                    menuKeyLookupDone = true;
                }
                boolean handled = false;
                if (onMenuKeyEventMethod != null) {
                    try {
                        Object result = onMenuKeyEventMethod.invoke(bar, event);
                        // A null result or a failed invocation leaves `handled` false, so the
                        // event continues to the window.
                        if (result != null) {
                            handled = (Boolean) result;
                        }
                    } catch (IllegalAccessException | InvocationTargetException ignored) {
                        handled = false;
                    }
                }
                if (handled) {
                    return true;
                }
            }
        }
        if (window.superDispatchKeyEvent(event)) {
            return true;
        }
        View decor = window.getDecorView();
        return ViewCompat.dispatchViewKeyEvent(decor, event)
                || event.dispatch(activity, decor != null ? decor.getKeyDispatcherState() : null, activity);
    }

    /**
     * Mirrors the dialog's dispatch. Its private key listener is consulted first, and if the field
     * lookup failed that step is skipped and dispatch goes straight to the window.
     */
    private static boolean dispatchFromDialog(
            KeyEventDispatcher dispatcher,
            Dialog dialog,
            KeyEvent event) {
        // The dialog's private key listener is read once by reflection
        if (!dialogKeyLookupDone) {
            try {
                dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                dialogOnKeyListenerField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            dialogKeyLookupDone = true;
        }
        DialogInterface.OnKeyListener keyListener = null;
        if (dialogOnKeyListenerField != null) {
            try {
                keyListener = (DialogInterface.OnKeyListener) dialogOnKeyListenerField.get(dialog);
            } catch (IllegalAccessException ignored) {
                keyListener = null;
            }
        }
        // A listener that consumes the key stops dispatch before the window sees it.
        if (keyListener != null && keyListener.onKey(dialog, event.getKeyCode(), event)) {
            return true;
        }
        Window window = dialog.getWindow();
        if (window.superDispatchKeyEvent(event)) {
            return true;
        }
        View decor = window.getDecorView();
        return ViewCompat.dispatchViewKeyEvent(decor, event)
                || event.dispatch(dialog, decor != null ? decor.getKeyDispatcherState() : null, dialog);
    }

    /**
     * The fallback handler that gets the event when no other step consumes it, and the sole
     * handler from API 28.
     */
    public interface KeyEventDispatcher {
        boolean dispatchKeyEvent(KeyEvent event);
    }
}
