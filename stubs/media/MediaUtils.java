// Stand-in for an unidentified library type (CallbackHub, CompletionHandler).
package media;

public final class MediaUtils<T> {
    public interface ResultConsumer {
        void consume(events.Event event);
    }
}
