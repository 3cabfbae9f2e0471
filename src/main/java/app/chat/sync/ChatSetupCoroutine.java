/*
 * Wraps one call in a two-argument coroutine lambda so it can be launched in a coroutine scope:
 * the call passes a stored message to the message manager's received-message hook. create copies
 * the captured manager and message into a new instance tied to a fresh continuation. invoke builds
 * that copy and runs its body at once, and invokeSuspend does the work without suspending,
 * returning Unit.
 */
package app.chat.sync;

import app.chat.model.ChatMessage;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatSetupCoroutine extends coroutines.ArityLambdaImpl implements kotlin.jvm.functions.Function2 {
    public final ChatMessageManager repository;
    public final ChatMessage item;

    public ChatSetupCoroutine(ChatMessageManager chatMessageRepository, ChatMessage chatMessage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = chatMessageRepository;
        this.item = chatMessage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChatSetupCoroutine(this.repository, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatSetupCoroutine chatSetupCoroutine = (ChatSetupCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        chatSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the manager is only
        // called on a normal start.
        com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
        ChatMessageManager.access$trackMessageReceived(this.repository, this.item);
        return kotlin.Unit.INSTANCE;
    }
}
