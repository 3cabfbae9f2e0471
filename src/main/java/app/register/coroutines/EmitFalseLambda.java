/*
 * A two-argument coroutine lambda that, when run in a CoroutineScope, sets the view model's
 * mutableLoggedIn to false and finishes without suspending. invoke builds a new copy through
 * create and runs invokeSuspend on that copy.
 */
package app.register.coroutines;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.measurement.internal.p0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

public final class EmitFalseLambda extends ArityLambdaImpl implements Function2 {
    public final RegisterViewModel viewModel;

    public EmitFalseLambda(RegisterViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitFalseLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a fresh instance to the given continuation, so each call runs on its own
        // copy while this instance keeps only the view model.
        return ((EmitFalseLambda)this.create(((CoroutineScope)obj), ((Continuation)obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        // The write is unconditional, so false is set again even when the value already holds
        // false.
        this.viewModel.mutableLoggedIn.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
