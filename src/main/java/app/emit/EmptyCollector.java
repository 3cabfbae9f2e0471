/*
 * Continuation singleton with an empty coroutine context; resumeWith ignores whatever it receives,
 * whether a value or a failure.
 */
package app.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCollector implements Continuation {
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
