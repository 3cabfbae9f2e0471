/*
 * A one-argument suspend lambda whose body hands its input to p0_2.Q0 and then finishes with Unit
 * without suspending. Each invoke builds a fresh instance around the given continuation and runs
 * its body once.
 */
package app.livetracking;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContinuationInvoker extends SuspendLambda implements Function1<Object, Object> {
    public ContinuationInvoker(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ContinuationInvoker(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation. The new instance has arity 1 and receives Unit as
        // the body's input. The body's result is dropped and Unit is returned in its place.
        ContinuationInvoker continuationInvoker = (ContinuationInvoker) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        continuationInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        return Unit.INSTANCE;
    }
}
