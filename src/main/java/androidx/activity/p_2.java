package androidx.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * R8 outline helper: statement sequences the app repeats, moved here by the build.
 */
public final class p_2 {

    public static boolean w(EditText e) {
        return e.getText().toString().isEmpty();
    }

    public static int g(EditText e) {
        return Integer.parseInt(e.getText().toString());
    }

    public static AlertDialog h(AlertDialog.Builder b, View v, boolean c) {
        b.setView(v);
        b.setCancelable(c);
        return b.create();
    }

    public static AlertDialog i(TextView t, String s, AlertDialog.Builder b, View v, boolean c) {
        t.setText(s);
        return h(b, v, c);
    }

    public static void q(SharedPreferences p, String k, String v) {
        p.edit().putString(k, v).apply();
    }

    public static void r(EditText e, Map<String, String> m, String k) {
        m.put(k, e.getText().toString());
    }

    public static void s(Context c, int drawableRes, View v) {
        v.setBackground(c.getResources().getDrawable(drawableRes));
    }

    public static void u(StringBuilder sb, int n, String suffix, TextView tv) {
        sb.append(n);
        sb.append(suffix);
        tv.setText(sb.toString());
    }

    public static void v(List<String> l, String a, String b, String c, String d) {
        l.add(a);
        l.add(b);
        l.add(c);
        l.add(d);
    }
}
