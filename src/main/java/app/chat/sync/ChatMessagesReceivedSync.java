package app.chat.sync;

import kotlin.ResultKt;
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids;
import com.garnoro.close.model.transfer.ChatMessageUuid;

import app.chat.model.ChatMessage;
import app.persistence.ChatMessageDao;
import enums.MessageOrigin;
import marking.ChatMessageMarks.ChatMessageInsertState;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import lists.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatMessagesReceivedSync extends ArityLambdaImpl implements Function2 {
    public final List messages;
    public final ChatMessageManager chatMessageManager;
    public final Function1 callback;

    public ChatMessagesReceivedSync(List list, ChatMessageManager chatMessageService, Function1 valueCallback, Continuation continuation) {
        super(2, continuation);
        this.messages = list;
        this.chatMessageManager = chatMessageService;
        this.callback = valueCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatMessagesReceivedSync(this.messages, this.chatMessageManager, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ChatMessagesReceivedSync chatMessagesReceivedSync = (ChatMessagesReceivedSync) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        chatMessagesReceivedSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.messages;
        ArrayList arrayList = new ArrayList();
        final ChatMessageManager chatMessageManager = this.chatMessageManager;
        final Function1 valueCallback = this.callback;
        // index feeds the sort-order offset below. The negative check catches int wraparound on an
        // extremely long list and stops the loop through the overflow helper instead of producing
        // negative offsets.
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ChatMessage chatMessage = (ChatMessage) item;
            ChatMessageManager.localizeMessageFields(chatMessageManager, chatMessage);
            ChatMessageDao chatMessageDao = chatMessageManager.chatMessageDao;
            String uuid = chatMessage.uuid;
            ChatMessage existingMessage = chatMessageDao.getByUuid(uuid);
            ImageService imageService = chatMessageManager.imageService;
            boolean sticky = chatMessage.sticky;
            if (existingMessage == null) {
                if (ChatMessageManager.isConditionSatisfied(chatMessageManager, chatMessage)) {
                    if (chatMessage.origin != MessageOrigin.APP_USER && !sticky) {
                        // New messages that are not from the app user and not sticky get the
                        // current epoch millis plus their batch position, so a batch keeps its
                        // list order. With a clock reading of 1000, the first three such messages
                        // get 1000, 1001 and 1002; sticky or user messages keep the incoming
                        // value.
                        chatMessage.sortOrder = new Date().getTime() + index;
                    }
                    imageService.storeImageMetas(chatMessage.attachments);
                    chatMessageDao.insert(chatMessage);
                } else {
                    arrayList.add(new ChatMessageUuid(uuid));
                }
            } else {
                // A non-sticky update inherits the stored sortOrder, so an edit does not move the
                // message in the list. A sticky update keeps whatever sortOrder arrived with it.
                if (!sticky) {
                    chatMessage.sortOrder = existingMessage.sortOrder;
                }
                imageService.storeImageMetas(chatMessage.attachments);
                chatMessageDao.update(chatMessage);
            }
            // The same list object is passed in, so any UUID the dispatch adds is included in the
            // request sent after the loop.
            ChatMessageManager.dispatchByType(chatMessageManager, chatMessage, ChatMessageInsertState.UPDATED, valueCallback, arrayList);
            index = nextIndex;
        }
        // No request is made when nothing was collected, which includes an empty input list.
        if (!arrayList.isEmpty()) {
            NoOpAction noOpAction = NoOpAction.instance;
            AllMarkChatMessageUuids allMarkChatMessageUuids = new AllMarkChatMessageUuids();
            allMarkChatMessageUuids.setUpdatedChatMessageUuids(arrayList);
            chatMessageManager.chatMessageApiFacade.markChatMessagesAsReceived(allMarkChatMessageUuids, noOpAction, valueCallback);
        }
        return Unit.INSTANCE;
    }
}
