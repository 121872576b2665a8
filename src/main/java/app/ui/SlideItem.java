package app.ui;

import java.util.HashMap;

/**
 * A mutable holder. The values map is created once and never replaced; the string fields stay null
 * until assigned.
 */
public final class SlideItem {
    public String label;

    public final HashMap values = new HashMap<>();

    public String extra;

    public String value;
}
