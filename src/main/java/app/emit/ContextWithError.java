/*
 * CoroutineContext that pairs a context with a Throwable. get, fold, plus and minusKey all
 * delegate to the wrapped context, so lookups behave as the wrapped context's do. plus and
 * minusKey return the wrapped context's results, which no longer carry the error. The error is
 * kept only as a public field.
 */
package app.emit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ContextWithError implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable error;

    public ContextWithError(CoroutineContext coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.error = th;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return context.fold(obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return context.plus(coroutineContext);
    }
}
