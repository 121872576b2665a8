// Stand-in for an unidentified library event (CallbackHub, CompletionHandler).
package events;

import media.MediaUtils;
import result.Result;

public final class Event {
    public MediaUtils<Result> data;
}
