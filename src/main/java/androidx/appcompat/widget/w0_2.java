package androidx.appcompat.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * R8 outline helper: statement sequences the app repeats, moved here by the build.
 */
public final class w0_2 {

    public static View h(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void o(int span, RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), span));
    }

    public static void p(EditText e, List<String> l) {
        l.add(e.getText().toString());
    }

    public static void q(Context c, int colorRes, TextView tv) {
        tv.setTextColor(c.getResources().getColor(colorRes));
    }

    public static void u(List<?> l, StringBuilder sb, String suffix, TextView tv) {
        sb.append(l.size());
        sb.append(suffix);
        tv.setText(sb.toString());
    }

    public static void s(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }
}
