/*
 * Handles a batch of incoming chat messages for a ChatMessageManager, then reports collected UUIDs
 * to the server and requests the home space. A message that fails isConditionSatisfied only has
 * its UUID collected. An ACTION_TRIGGER message has its JSON body parsed and may start a throttled
 * smart-access job or be marked received. Any other message is stored, raises its chat's unread
 * counter and goes to dispatchByType. Throttle timestamps and the syncing flag live in the shared
 * smartAccessService, so they persist across batches.
 */
package app.chat.sync;

import com.garnoro.close.model.transfer.AllMarkChatMessageUuids;
import com.garnoro.close.model.transfer.ChatMessageActionTrigger;
import com.garnoro.close.model.transfer.ChatMessageUuid;
import com.garnoro.close.utils.LogForCrashlyticsException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.actions.RegisterUserCallback;
import app.chat.model.ChatMessage;
import app.chat.model.LocalChatState;
import app.dispatch2.LambdaDispatcher;
import app.ui.scroll.ChatConstants;
import checks.Intrinsics;
import lists.ListUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.ArityLambdaImpl;
import types.ChatMessageType;
import enums.ContextType;
import enums.MessageOrigin;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Moshi;
import jsonutil.DefaultOptions;
import marking.ChatMessageMarks.ChatMessageInsertState;

public final class ReceivedChatMessagesHandler extends ArityLambdaImpl implements Function2 {
    public final List<ChatMessage> $messages;
    public final Function1 $failureCallback;
    public final ChatMessageManager this$0;

    public ReceivedChatMessagesHandler(List<ChatMessage> list, ChatMessageManager this$0, Function1 failureCallback, Continuation continuation) {
        super(2, continuation);
        this.$messages = list;
        this.this$0 = this$0;
        this.$failureCallback = failureCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceivedChatMessagesHandler(this.$messages, this.this$0, this.$failureCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceivedChatMessagesHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        ArrayList arrayList = new ArrayList();
        Iterator it = this.$messages.iterator();
        // i is the message's position in the batch and offsets sortOrder below. i2 is computed
        // first so the index advances on every branch.
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i only turns negative after int overflow, in which case throwIndexOverflow throws;
            // the throw null after it is never reached.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ChatMessage message = (ChatMessage) next;
            // Messages failing this check skip all local handling; their UUIDs go into arrayList
            // and are reported after the loop.
            if (ChatMessageManager.isConditionSatisfied(this.this$0, message)) {
                if (message.getMessageType() == ChatMessageType.ACTION_TRIGGER) {
                    ChatMessageActionTrigger chatMessageActionTrigger = null;
                    String str = message.body;
                    // A null body or an IOException while parsing leaves chatMessageActionTrigger
                    // null. That routes the message to the plain markReceived branch below.
                    if (str != null) {
                        try {
                            // keeps the checked IOException catch below valid
                            if (false) {
                                throw (IOException) null;
                            }
                            Moshi.Builder jsonParserConfig = new Moshi.Builder();
                            Class cls = ChatMessageActionTrigger.class;
                            chatMessageActionTrigger = (ChatMessageActionTrigger) jsonParserConfig.build().adapter(cls, DefaultOptions.EMPTY, null).fromJson(str);
                        } catch (IOException e) {
                            new LogForCrashlyticsException("Error reading json for ChatMessageActionTrigger", e);
                            int i3 = ChatConstants.LOG_LEVEL;
                        }
                    }
                    RegisterUserCallback responseCallback = new RegisterUserCallback(this.this$0, message, this.$failureCallback);
                    // Only SMART_ACCESS triggers reach the switch on action type. Any other
                    // context, or a null trigger, is marked received with state INSERTED.
                    if ((chatMessageActionTrigger != null ? chatMessageActionTrigger.getContextType() : null) == ContextType.SMART_ACCESS) {
                        long j = message.chatId;
                        // The branch rests on the enum's declaration order: ordinal 0 starts the
                        // register-user job, ordinal 1 the status fetch, and every later ordinal
                        // is just marked received. Reordering that enum changes which job runs.
                        int ordinal = chatMessageActionTrigger.getActionType().ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                this.this$0.markReceived(message, ChatMessageInsertState.INSERTED, this.$failureCallback);
                            } else {
                                ChatServices chatServices = this.this$0.smartAccessService;
                                chatServices.getClass();
                                long currentTimeMillis = System.currentTimeMillis();
                                // Allows at most one status fetch per 5000 ms across batches. With
                                // lastUpdateTimestamp at 10000, a trigger at 14000 is skipped and
                                // one at 15001 goes ahead. The timestamp is stored before the job
                                // is handed off, so a second trigger in the same batch is
                                // throttled too.
                                if (currentTimeMillis > chatServices.lastUpdateTimestamp + 5000) {
                                    int i5 = ChatConstants.LOG_LEVEL;
                                    chatServices.lastUpdateTimestamp = currentTimeMillis;
                                    com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new ChatMessageStatusFetcher(j, chatServices, null, responseCallback, this.$failureCallback), 2);
                                } else {
                                    int i5 = ChatConstants.LOG_LEVEL;
                                }
                            }
                        } else {
                            ChatServices chatServices = this.this$0.smartAccessService;
                            chatServices.getClass();
                            long currentTimeMillis2 = System.currentTimeMillis();
                            // Register-user needs both a gap over 5000 ms since lastSyncTimestamp
                            // and syncing false. syncing is set before the job is handed off, so a
                            // second trigger in the same batch is refused.
                            if (currentTimeMillis2 > chatServices.lastSyncTimestamp + 5000 && !chatServices.syncing) {
                                chatServices.syncing = true;
                                int i6 = ChatConstants.LOG_LEVEL;
                                chatServices.lastSyncTimestamp = currentTimeMillis2;
                                com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new RegisterUserCoroutine(j, chatServices, null, responseCallback, this.$failureCallback), 2);
                            } else {
                                int i6 = ChatConstants.LOG_LEVEL;
                                Intrinsics.checkParameterNotNull("message", "Prevented registerUser because it was called before minimum delay was passed or isRegisterUserRunning:" + chatServices.syncing + " was true");
                            }
                        }
                    } else {
                        this.this$0.markReceived(message, ChatMessageInsertState.INSERTED, this.$failureCallback);
                    }
                } else {
                    ChatMessageManager.localizeMessageFields(this.this$0, message);
                    // Inserts only when no stored message has this UUID, so a redelivered message
                    // gets no second row; its attachments go to ensureImages before the insert.
                    if (this.this$0.chatMessageDao.findByUuid(message.uuid) == null) {
                        // Non-sticky messages not from APP_USER get the current time plus their
                        // batch index, which keeps batch order. At time 1000, indexes 0, 1 and 2
                        // become 1000, 1001 and 1002. Sticky and APP_USER messages keep the
                        // sortOrder they arrived with.
                        if (!message.sticky && message.origin != MessageOrigin.APP_USER) {
                            message.sortOrder = new Date().getTime() + i;
                        }
                        this.this$0.imageService.ensureImages(message.attachments);
                        this.this$0.chatMessageDao.insert(message);
                    }
                    ChatRepository chatRepository = this.this$0.chatService;
                    long j2 = message.chatId;
                    // Sticky info messages raise unreadInfoMessages by one; every other message
                    // raises unreadChatMessages by one. A chat with no saved state starts from a
                    // new LocalChatState for its chat id.
                    boolean z2 = message.sticky && message.getMessageType().isInfo;
                    LocalChatState state = chatRepository.localChatStateDao.findByChatId(j2);
                    if (state == null) {
                        state = new LocalChatState(j2);
                    }
                    long j3 = 1;
                    if (z2) {
                        state = LocalChatState.copy(state, 0, 0, state.unreadInfoMessages + j3, null, null, 111);
                    } else {
                        state = LocalChatState.copy(state, 0, state.unreadChatMessages + j3, 0, null, null, 115);
                    }
                    chatRepository.localChatStateDao.save(state);
                    ChatMessageManager.dispatchByType(this.this$0, message, ChatMessageInsertState.INSERTED, this.$failureCallback, arrayList);
                }
            } else {
                arrayList.add(new ChatMessageUuid(message.uuid));
            }
            i = i2;
        }
        // An empty list skips both the server call and the local tracking. The server's success
        // reply goes to NoOpUnitAction, and only failure reaches the failure callback.
        if (!arrayList.isEmpty()) {
            NoOpUnitAction noOpAction = NoOpUnitAction.INSTANCE;
            AllMarkChatMessageUuids allMarkChatMessageUuids = new AllMarkChatMessageUuids();
            allMarkChatMessageUuids.setInsertedChatMessageUuids(arrayList);
            this.this$0.chatMessageApiFacade.markChatMessagesAsReceived(allMarkChatMessageUuids, noOpAction, this.$failureCallback);
            ChatMessageManager chatMessageManager = this.this$0;
            chatMessageManager.getClass();
            com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new ChatMessageUuidProcessor(arrayList, chatMessageManager, null), 2);
        }
        // getHomeSpace is requested after every batch, an empty one included, with the same
        // failure callback.
        AppUserManager appUserManager = this.this$0.appUserService;
        appUserManager.getClass();
        Intrinsics.checkParameterNotNull("failureCallback", this.$failureCallback);
        appUserManager.userApiFacade.getHomeSpace(new LambdaDispatcher(appUserManager, 17, null), this.$failureCallback);
        return Unit.INSTANCE;
    }
}
