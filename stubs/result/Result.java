// Stand-in for an unidentified library type (CompletionHandler).
package result;

public final class Result {
}
