/*
 * Suspension state for EngineInterceptor.intercept: on resume it stores the result, sets the
 * label's sign bit and calls intercept again with a null chain and this continuation.
 */
package image.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coil.ImageLoader;
import coil.intercept.EngineInterceptor;

public final class ResolveContinuation extends ContinuationImpl {
    public EngineInterceptor spilledEngine;
    public ImageLoader loader;
    public Object result;
    public int label;
    public final EngineInterceptor engine;

    public ResolveContinuation(EngineInterceptor engine, Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.engine.intercept(null, this);
    }
}
