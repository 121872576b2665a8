/*
 * Callback that hands the chosen position, as an int index, to whoever implements it.
 */
package app.ui;

public interface IndexCallback {
    void onSelected(int position);
}
