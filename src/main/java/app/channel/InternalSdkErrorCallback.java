/*
 * Coroutine body that reports CloseChannelError.INTERNAL_SDK_ERROR to an optional callback at most
 * once per run. invoke makes a copy bound to the supplied continuation and runs invokeSuspend on
 * it.
 */
package app.channel;

import com.google.android.gms.measurement.internal.p0_2;
import com.garvizo.close.channel.sdk.CloseChannelError;

import coroutines.ArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InternalSdkErrorCallback extends ArityLambdaImpl implements Function2 {
    /**
     * Nullable; when null, nothing is reported.
     */
    public final Function1 $callback;

    public InternalSdkErrorCallback(Function1 valueCallback, Continuation continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InternalSdkErrorCallback(this.$callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored; each invocation gets its own copy.
        return ((InternalSdkErrorCallback) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        Function1 valueCallback = this.$callback;
        Unit unit;
        if (valueCallback != null) {
            valueCallback.invoke(CloseChannelError.INTERNAL_SDK_ERROR);
            unit = Unit.INSTANCE;
        } else {
            // Without a callback the result is null rather than Unit, which marks the error as not
            // delivered.
            unit = null;
        }
        return unit;
    }
}
