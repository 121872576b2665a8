/*
 * Static helpers the screens call for small form chores: reading and parsing edit texts, building
 * dialogs, writing preferences and showing counts. None of them keeps state.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Steps the screens repeat on their forms: reading edit texts, building dialogs, storing settings.
 */
public final class FormHelper {

    public static boolean isEmpty(EditText e) {
        return e.getText().toString().isEmpty();
    }

    public static int parseInt(EditText e) {
        // Throws NumberFormatException on empty or non-numeric text or on values outside int
        // range; isEmpty rules out only the first case.
        return Integer.parseInt(e.getText().toString());
    }

    public static AlertDialog createDialog(AlertDialog.Builder b, View v, boolean c) {
        b.setView(v);
        b.setCancelable(c);
        return b.create();
    }

    public static AlertDialog createDialog(TextView t, String s, AlertDialog.Builder b, View v, boolean c) {
        // The message text is set first, then the dialog is built the same way as the
        // three-argument overload.
        t.setText(s);
        return createDialog(b, v, c);
    }

    public static void putString(SharedPreferences p, String k, String v) {
        // apply makes the value visible to readers of the same preferences at once, but writes it
        // to disk asynchronously.
        p.edit().putString(k, v).apply();
    }

    public static void putText(EditText e, Map<String, String> m, String k) {
        m.put(k, e.getText().toString());
    }

    public static void setBackground(Context c, int drawableRes, View v) {
        v.setBackground(c.getResources().getDrawable(drawableRes));
    }

    /**
     * Appends to the given builder, so any text already in sb comes before the count: an empty sb,
     * n 3 and suffix " bids" show "3 bids".
     */
    public static void showCount(StringBuilder sb, int n, String suffix, TextView tv) {
        sb.append(n);
        sb.append(suffix);
        tv.setText(sb.toString());
    }

    public static void addAll(List<String> l, String a, String b, String c, String d) {
        l.add(a);
        l.add(b);
        l.add(c);
        l.add(d);
    }
}
