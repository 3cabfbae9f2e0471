/*
 * Walks a list of message UUIDs and reports each one that matches a locally stored chat message
 * through ChatMessageManager.trackMessageReceived. invokeSuspend has no suspension point and runs
 * the whole loop in one pass.
 */
package app.chat.sync;

import com.garnoro.close.model.transfer.ChatMessageUuid;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chat.model.ChatMessage;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class ChatMessageUuidProcessor extends ArityLambdaImpl implements Function2 {
    public final ArrayList<ChatMessageUuid> $uuids;
    public final ChatMessageManager repository;

    public ChatMessageUuidProcessor(ArrayList arrayList, ChatMessageManager chatMessageManager, Continuation continuation) {
        super(2, continuation);
        this.$uuids = arrayList;
        this.repository = chatMessageManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatMessageUuidProcessor(this.$uuids, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatMessageUuidProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // Iterates the very list given to the constructor, so adding to that ArrayList elsewhere
        // during the loop would throw ConcurrentModificationException. UUIDs with no local row are
        // skipped, and an empty list does nothing.
        for (ChatMessageUuid chatMessageUuid : this.$uuids) {
            ChatMessageManager chatMessageManager = this.repository;
            ChatMessage message = chatMessageManager.chatMessageDao.findByUuid(chatMessageUuid.getUuid());
            if (message != null) {
                ChatMessageManager.trackMessageReceived(chatMessageManager, message);
            }
        }
        return Unit.INSTANCE;
    }
}
