/*
 * A coroutine body that runs the stored no-argument function once and finishes with Unit. invoke()
 * builds a fresh copy through create(), bound to the given continuation, and runs invokeSuspend()
 * on that copy. The body never suspends, so the flusher runs to completion within that single
 * call.
 */
package app.chat.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import coroutines.ArityLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlushQueueTask extends ArityLambdaImpl implements Function2 {
    public final Function0 flusher;

    public FlushQueueTask(Function0 noArgFunction, Continuation continuation) {
        super(2, continuation);
        this.flusher = noArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same flusher and the new continuation.
        return new FlushQueueTask(this.flusher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushQueueTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // The flusher's return value is discarded, and the task always yields Unit.
        this.flusher.invoke();
        return Unit.INSTANCE;
    }
}
