/*
 * Runs a one-argument callback with a stored Chat inside a coroutine. create copies the callback
 * and chat into a new instance bound to a fresh continuation. invoke builds that copy and executes
 * its body at once, never suspending, and returns Unit.
 */
package app.chat.sync;

import app.chat.model.Chat;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ItemCallbackCoroutine extends coroutines.ArityLambdaImpl implements kotlin.jvm.functions.Function2 {
    public final Function1 callback;
    public final Chat item;

    public ItemCallbackCoroutine(Function1 valueCallback, Chat chat, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.item = chat;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ItemCallbackCoroutine(this.callback, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemCallbackCoroutine itemCallbackCoroutine = (ItemCallbackCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        itemCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
        // The callback's own return value is discarded; the coroutine completes with Unit whatever
        // the callback returns.
        this.callback.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
