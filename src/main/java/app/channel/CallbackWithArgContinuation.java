/*
 * Coroutine body that, when run, passes one stored ShowCoverItem to a stored one-argument callback
 * and returns whatever that callback returns.
 */
package app.channel;

import com.google.android.gms.measurement.internal.p0_2;

import chat.content.ShowCoverItem;

import coroutines.ArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackWithArgContinuation extends ArityLambdaImpl implements Function2 {
    /**
     * Called once per execution; its return value becomes the coroutine result.
     */
    public final Function1 $callback;
    public final ShowCoverItem $arg;

    public CallbackWithArgContinuation(Function1 valueCallback, ShowCoverItem arg, Continuation continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
        this.$arg = arg;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; only the completion is bound to the copy.
        return new CallbackWithArgContinuation(this.$callback, this.$arg, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs a fresh copy, so the callback and argument are shared but no run state
        // is.
        return ((CallbackWithArgContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        return this.$callback.invoke(this.$arg);
    }
}
