/*
 * Immutable holder for two strings, first and second, both set once in the constructor.
 */
package app.ui;

public final class KeyValuePair {
    public final String first;
    public final String second;


    public KeyValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
