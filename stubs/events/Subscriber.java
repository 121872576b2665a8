// Stand-in for an unidentified library type (CompletionHandler).
package events;

public interface Subscriber {
}
