/*
 * Static view helpers that wrap inflation, grid layout setup, colour lookup, count display and
 * warning logs; none of them keeps state.
 */
package app.util;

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
 * Steps the screens repeat on their views: inflating rows, grid lists, text colours, counts.
 */
public final class ViewHelper {

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The inflater comes from parent's context, while root supplies the layout params; with
        // attach false the view is returned unattached.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void setGridLayout(int span, RecyclerView rv) {
        // span is the column count; 1 gives a plain vertical list, as StarlineResponseListener
        // uses.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), span));
    }

    public static void addText(EditText e, List<String> l) {
        l.add(e.getText().toString());
    }

    public static void setTextColor(Context c, int colorRes, TextView tv) {
        tv.setTextColor(c.getResources().getColor(colorRes));
    }

    /**
     * Appends the list's size and suffix to whatever sb holds: a list of 4 with suffix " items" in
     * an empty builder shows "4 items".
     */
    public static void showCount(List<?> l, StringBuilder sb, String suffix, TextView tv) {
        sb.append(l.size());
        sb.append(suffix);
        tv.setText(sb.toString());
    }

    public static void logWarning(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }
}
