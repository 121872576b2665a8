package app.util;

/**
 * R8 outline helper: joins two strings through the given StringBuilder.
 */
public final class UrlBuilder {

    public static String build(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
