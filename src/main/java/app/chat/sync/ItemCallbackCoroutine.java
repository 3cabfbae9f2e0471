package app.chat.sync;

import app.chat.model.Chat;

import functions.ValueCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that hands one Chat to a callback; it finishes without ever suspending.
 */
public final class ItemCallbackCoroutine extends coroutines.ArityLambdaImpl implements functions.Function2 {
    public final ValueCallback callback;
    public final Chat item;

    public ItemCallbackCoroutine(ValueCallback valueCallback, Chat chat, continuations.Continuation continuation) {
        super(2, continuation);
        this.callback = valueCallback;
        this.item = chat;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new ItemCallbackCoroutine(this.callback, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemCallbackCoroutine itemCallbackCoroutine = (ItemCallbackCoroutine) create((async.CoroutineScope) obj, (continuations.Continuation) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        itemCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the callback can run.
        com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
        // The callback is invoked on whatever dispatcher launched this coroutine, so any thread
        // requirements belong to the caller.
        this.callback.invoke(this.item);
        return core.Unit.INSTANCE;
    }
}
