/*
 * Exposes a suspending run as a plain method that takes the continuation as its last argument.
 */
package app.flow;

import kotlin.coroutines.Continuation;

/**
 * A suspending run call whose state is kept in an EventSource frame between resumptions.
 */
public interface EventSourceOwner {

    Object run(Object value, Continuation continuation);
}
