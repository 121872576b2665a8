// Stand-in for an unidentified library callback (CompletionHandler).
package dispatch;

public interface Callback {
    void onComplete(Object task);
}
