/*
 * Wraps one settle call of a SheetState as a two-argument function, so it can run as a suspend
 * block whose second argument is the continuation.
 */
package androidx.compose.material3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block a bottom sheet launches when a drag ends: it settles the sheet at the anchor
 * the fling velocity leads to (SheetState.settle is internal to material3, so it is called under its
 * JVM name).
 */
public final class p0_2 implements Function2<Object, Object, Object> {
    private final SheetState state;
    private final float velocity;

    public p0_2(SheetState state, float velocity, Continuation<?> completion) {
        this.state = state;
        this.velocity = velocity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is unused; whatever settle returns, possibly the coroutine suspension
        // marker, is returned as is.
        return this.state.settle$material3_release(this.velocity, (Continuation<? super kotlin.Unit>) continuation);
    }
}
