/*
 * A coroutine lambda that marks the view model as logged in by writing true to mutableLoggedIn,
 * but only when loggedIn does not already hold true, and finishes without suspending.
 */
package app.register.coroutines;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.measurement.internal.p0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

import kotlin.jvm.internal.Intrinsics;

public final class EmitTrueIfUnset extends ArityLambdaImpl implements Function2 {
    public final RegisterViewModel viewModel;

    public EmitTrueIfUnset(RegisterViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitTrueIfUnset(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create gives each call its own instance bound to the caller's continuation.
        EmitTrueIfUnset lambda = (EmitTrueIfUnset) this.create(((CoroutineScope) obj), ((Continuation) obj2));
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned directly, which gives the same
        // result because invokeSuspend here always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        Object current = viewModel.loggedIn.getValue();
        Boolean value = Boolean.TRUE;
        // areEqual handles null, so a null or false current value both lead to the write, while an
        // existing true is not set a second time.
        if(!Intrinsics.areEqual(current, value)) {
            viewModel.mutableLoggedIn.setValue(value);
        }

        return Unit.INSTANCE;
    }
}
