// Stand-in for androidx.core ViewPropertyAnimatorCompat (type only).
package app.retry;

public final class ViewPropertyHolder {
}
