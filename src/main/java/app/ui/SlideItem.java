package app.ui;

import java.util.HashMap;

/**
 * One slide of the home screen's slider: the image it shows and the link a tap opens. The values
 * map is created once and never replaced; the string fields stay null until assigned.
 */
public final class SlideItem {
    public String imageUrl;

    public final HashMap values = new HashMap<>();

    public String extra;

    public String link;
}
