package app.callback2;

import dispatch.Callback;
import dispatch.Dispatcher;
import dispatch.Registry.Listener;
import events.Event;
import events.Subscriber;
import media.MediaUtils;
import result.Result;

/**
 * Implements both Listener and Callback, keeping a handler, an index and a delay that are fixed at
 * construction.
 */
public final class CompletionHandler implements Listener, Callback {

    public final Object handler;
    public final int index;
    public final long delay;

    /**
     * Stores the arguments unchanged, with no validation, so a null handler is accepted.
     */
    public CompletionHandler(int index, long delay, Task.Handler handler) {
        super();
        this.handler = handler;
        this.index = index;
        this.delay = delay;
    }

    @Override
    public final void accept(Object event) {
        // Throws ClassCastException unless the handler is a Subscriber, while a null handler
        // passes the cast.
        final Subscriber subscriber = (Subscriber) handler;
        final Event received = (Event) event;
        Dispatcher.dispatch(null);
        // A null event passes the cast above but throws NullPointerException here.
        final MediaUtils<Result> value = received.data;
        // always ends with a NullPointerException
        throw null;
    }

    /**
     * A null task passes the cast, but any non-Task argument throws ClassCastException.
     */
    @Override
    public final void onComplete(Object task) {
        // only checks the argument's type
        final Task object = (Task) task;
    }
}
