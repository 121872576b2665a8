// Stand-in for an unidentified library task type (CompletionHandler).
package app.callback2;

public final class Task {
    public interface Handler {
    }
}
