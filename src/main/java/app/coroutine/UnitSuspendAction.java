/*
 * Runs as a coroutine body that finishes in one step. create builds a fresh instance with arity 2,
 * bound to the given continuation, and ignores the scope argument. invoke builds an instance
 * through create, runs its invokeSuspend with Unit and returns Unit. invokeSuspend passes its
 * incoming result to p0_2.Q0 and then returns Unit rather than COROUTINE_SUSPENDED.
 */
package app.coroutine;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.ArityLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UnitSuspendAction extends ArityLambdaImpl implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnitSuspendAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitSuspendAction unitSuspendAction = (UnitSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        unitSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        return Unit.INSTANCE;
    }

    public UnitSuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
