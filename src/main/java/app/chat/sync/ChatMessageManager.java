/*
 * Coordinates a chat's messages between the server API, the local ChatMessageDao and the services
 * that hold attached content. Outgoing text and photo messages go through ChatMessageApiFacade,
 * and each send stamps lastSentTime. Fetched messages are stored, updated or deleted locally. For
 * each newly received message, template placeholders are rendered, a receive event is logged, its
 * display condition can be evaluated, and shop product, purchased item collection, survey or
 * timetable content is loaded by message type. Its volatile fields (timestamps, the fetch trigger
 * and the isEnabled, hasFetched, isSyncing and isPollingFallback flags) are shared state that
 * callers read and write across threads.
 */
package app.chat.sync;

import android.app.Application;

import app.actions.CallbackAdapter;
import kotlin.jvm.functions.Function1;
import app.analytics2.AnalyticsTracker;
import app.analytics2.PhoneParamsBuilder;
import app.callbacks.IndexedLambda;
import marking.ChatMessageMarks.ChatMessageInsertState;
import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.Show;
import enums.ImageType;
import enums.MessageOrigin;
import image.ImageKey;
import kotlinx.coroutines.Job;
import app.lambda.MultiLambda;
import app.lambdas.SurveyAnswerCallback;
import app.persistence.ChatMessageDao;
import app.tracking.JsonOptions;
import e.ChatMessageTypeKey;
import fetch.FetchTrigger;
import app.ui.scroll.ChatConstants;
import com.garnoro.close.api.facade.ChatMessageApiFacade;
import com.garnoro.close.model.condition.Condition;
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids;
import com.garnoro.close.model.transfer.ChatMessageUuid;
import com.garnoro.close.utils.LogForCrashlyticsException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public final class ChatMessageManager {

    /**
     * Local message store: the fetched-message methods write to it, updateChatMessage writes from
     * its own thread, and getMediaMessages reads from it.
     */
    public final ChatMessageDao chatMessageDao;

    /** The same DAO as chatMessageDao, under the name the purchase tracking reads. */
    public final ChatMessageDao messageDao;

    /**
     * Server side of every send, and of the received-marking in markReceived.
     */
    public final ChatMessageApiFacade chatMessageApiFacade;

    /**
     * Read in trackMessageReceived to look up a message's chat by chatId, which gives the show id.
     */
    public final ChatRepository chatService;

    /**
     * Receives the ImageKey list that subscribeToChatMessages builds.
     */
    public final ImageService imageService;

    /**
     * Loads the content of messages whose type ordinal is 6 (see access$dispatchByType).
     */
    public final PurchasedItemImageManager purchasedItemCollectionService;

    /**
     * Loads the content of messages whose type ordinal is 5.
     */
    public final ShopProductRepository shopProductService;

    /**
     * Read in trackMessageReceived to look up the show of the message's chat.
     */
    public final ShowRepository showService;

    /**
     * Loads the content of messages whose type ordinal is 7.
     */
    public final SurveyManager surveyService;

    /**
     * Loads the content of messages whose type ordinal is 8.
     */
    public final TimetableRepository timetableService;

    public final AppUserManager appUserService;

    public final ChatServices smartAccessService;

    public final SocketConnectionHolder socketService;

    /**
     * Renders template placeholders in message fields for a given chat id.
     */
    public final TemplateEngine templateService;

    /**
     * Parses and localizes display conditions in access$isConditionSatisfied.
     */
    public final ConditionResolver conditionService;

    /**
     * Receives the MESSAGE_RECEIVE event that trackMessageReceived builds.
     */
    public final AnalyticsTracker tracker;

    public Job job;

    public volatile boolean isEnabled;

    /**
     * Read and written through getCallTrigger and setCallTrigger; it holds FetchTrigger.NONE until
     * a caller sets a trigger.
     */
    public volatile FetchTrigger connectionState;

    /**
     * Wall-clock milliseconds of the most recent send request. Each of the four send methods
     * stamps it.
     */
    public volatile long lastSentTime;

    /**
     * Read and written only through getLastUpdate and setLastUpdate in the code shown here.
     */
    public volatile long lastUpdateTime;
    /** Set once the first reply to a message fetch has arrived, even an empty one. */
    public volatile boolean hasFetched;
    /** When the messages were last fetched from the server. */
    public volatile long lastFetchTime;

    /**
     * processMessages clears this right after it launches SendMessagesTask, before that task has
     * finished.
     */
    public volatile boolean isSyncing;

    /** The remote configuration the fetch intervals and triggers are read from; the chat graph sets the shared one. */
    public config.RemoteConfig remoteConfig = new config.RemoteConfig();

    /** Whether the current fetch is a polling fallback although polling is switched off (the socket is down). */
    public volatile boolean isPollingFallback;

    /**
     * Every dependency is passed through je.d_2.q under its parameter name and then stored. The
     * manager starts enabled, with the fetch trigger at NONE.
     */
    public ChatMessageManager(Application application, ChatMessageDao chatMessageDao,
                              ChatMessageApiFacade chatMessageApiFacade,
                              ChatRepository chatService, ImageService imageService,
                              PurchasedItemImageManager purchasedItemCollectionService,
                              ShopProductRepository shopProductService, ShowRepository showService,
                              SurveyManager surveyService, TimetableRepository timetableService,
                              AppUserManager appUserService, ChatServices smartAccessService,
                              SocketConnectionHolder socketService, TemplateEngine templateService,
                              ConditionResolver conditionService, AnalyticsTracker tracker) {
        super();
        je.d_2.q("application", application);
        je.d_2.q("chatMessageDao", chatMessageDao);
        je.d_2.q("chatMessageApiFacade", chatMessageApiFacade);
        je.d_2.q("chatService", chatService);
        je.d_2.q("imageService", imageService);
        je.d_2.q("purchasedItemCollectionService", purchasedItemCollectionService);
        je.d_2.q("shopProductService", shopProductService);
        je.d_2.q("showService", showService);
        je.d_2.q("surveyService", surveyService);
        je.d_2.q("timetableService", timetableService);
        je.d_2.q("appUserService", appUserService);
        je.d_2.q("smartAccessService", smartAccessService);
        je.d_2.q("socketService", socketService);
        je.d_2.q("templateService", templateService);
        je.d_2.q("conditionService", conditionService);
        je.d_2.q("tracker", tracker);
        this.chatMessageDao = chatMessageDao;
        this.messageDao = chatMessageDao;
        this.chatMessageApiFacade = chatMessageApiFacade;
        this.chatService = chatService;
        this.imageService = imageService;
        this.purchasedItemCollectionService = purchasedItemCollectionService;
        this.shopProductService = shopProductService;
        this.showService = showService;
        this.surveyService = surveyService;
        this.timetableService = timetableService;
        this.appUserService = appUserService;
        this.smartAccessService = smartAccessService;
        this.socketService = socketService;
        this.templateService = templateService;
        this.conditionService = conditionService;
        this.tracker = tracker;
        // Both of these defaults hold until a caller changes them through the fields or the
        // trigger setter.
        this.isEnabled = true;
        this.connectionState = FetchTrigger.NONE;
    }

    /** Loads the message's content by its type, as access$dispatchByType. */
    public static void dispatchByType(ChatMessageManager chatMessageManager, ChatMessage chatMessage,
                                      ChatMessageInsertState chatMessageInsertState,
                                      kotlin.jvm.functions.Function1 valueCallback, ArrayList list) {
        access$dispatchByType(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, list);
    }

    /** Whether the message's display condition holds, as access$isConditionSatisfied. */
    public static boolean isConditionSatisfied(ChatMessageManager chatMessageManager, ChatMessage chatMessage) {
        return access$isConditionSatisfied(chatMessageManager, chatMessage);
    }

    /** Logs MESSAGE_RECEIVE for the message, as access$trackMessageReceived. */
    public static void trackMessageReceived(ChatMessageManager chatMessageManager, ChatMessage chatMessage) {
        access$trackMessageReceived(chatMessageManager, chatMessage);
    }

    /** Renders the message's template fields, as access$localizeMessageFields. */
    public static void localizeMessageFields(ChatMessageManager chatMessageManager, ChatMessage chatMessage) {
        access$localizeMessageFields(chatMessageManager, chatMessage);
    }

    /**
     * Chooses how to handle a received message from the ordinal of its type. Ordinals 5 to 8 start
     * an asynchronous content load whose result goes to a ChatMessageContentCallback built for
     * this message and insert state. Any other ordinal appends the message's uuid to list and
     * fetches nothing.
     */
    public static final void access$dispatchByType(ChatMessageManager chatMessageManager,
                                                  ChatMessage chatMessage,
                                                  ChatMessageInsertState chatMessageInsertState,
                                                  kotlin.jvm.functions.Function1 valueCallback,
                                                  ArrayList list) {
        // The switch relies on the enum's declaration order, so reordering or inserting constants
        // in the message type enum changes which branch runs.
        int intValue = chatMessage.getMessageType().ordinal();
        // The uuid serves both as the lookup key for the attached content and as the id collected
        // in list.
        String str = chatMessage.uuid;
        // Messages with attached content load it first; all others are only collected by uuid.
        switch (intValue) {
            // Fetches the shop product stored under the message uuid. The result passes through
            // CallbackAdapter and MultiLambda, which also hold the repository and uuid, to reach
            // contentCallback. valueCallback is handed on as the third argument, the one checked
            // under the label failureCallback.
            case 5: {
                ChatMessageContentCallback contentCallback = new ChatMessageContentCallback(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, 1);
                ShopProductRepository shopProductRepository = chatMessageManager.shopProductService;
                je.d_2.q("chatMessageUuid", str);
                je.d_2.q("failureCallback", valueCallback);
                MultiLambda multiLambda = new MultiLambda(19, shopProductRepository, str, contentCallback);
                CallbackAdapter callback = new CallbackAdapter(4, multiLambda);
                shopProductRepository.shopProductApiFacade.getShopProduct(str, (Function1) callback, valueCallback);
                // Each content branch returns here, so its message never reaches list; only the
                // content callback handles it from now on.
                return;
            }
            // Fetches the purchased item collection stored under the message uuid, routed to
            // contentCallback the same way as the shop product branch.
            case 6: {
                ChatMessageContentCallback contentCallback = new ChatMessageContentCallback(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, 0);
                PurchasedItemImageManager purchasedItemCollectionService = chatMessageManager.purchasedItemCollectionService;
                je.d_2.q("chatMessageUuid", str);
                je.d_2.q("failureCallback", valueCallback);
                MultiLambda multiLambda2 = new MultiLambda(22, purchasedItemCollectionService, str, contentCallback);
                CallbackAdapter callback = new CallbackAdapter(11, multiLambda2);
                purchasedItemCollectionService.purchasedItemCollectionApiFacade.getPurchasedItemCollection(str, (Function1) callback, valueCallback);
                return;
            }
            // Fetches the survey for the message uuid. Here the result goes through an
            // IndexedLambda that holds the SurveyManager, instead of through a MultiLambda.
            case 7: {
                ChatMessageContentCallback contentCallback = new ChatMessageContentCallback(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, 2);
                SurveyManager surveyManager = chatMessageManager.surveyService;
                je.d_2.q("chatMessageUuid", str);
                je.d_2.q("failureCallback", valueCallback);
                IndexedLambda surveyLambda = new IndexedLambda(surveyManager, 21, contentCallback);
                CallbackAdapter callback2 = new CallbackAdapter(12, surveyLambda);
                surveyManager.surveyApiFacade.getSurvey(str, (Function1) callback2, valueCallback);
                return;
            }
            // Fetches the timetable for the message uuid, routed to contentCallback as in the shop
            // product branch.
            case 8: {
                ChatMessageContentCallback contentCallback = new ChatMessageContentCallback(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, 3);
                TimetableRepository timetableRepository = chatMessageManager.timetableService;
                je.d_2.q("chatMessageUuid", str);
                je.d_2.q("failureCallback", valueCallback);
                MultiLambda lambda = new MultiLambda(21, timetableRepository, str, contentCallback);
                CallbackAdapter callback3 = new CallbackAdapter(8, lambda);
                timetableRepository.timetableApiFacade.getTimetable(str, (Function1) callback3, valueCallback);
                return;
            }
            default:
                // Plain messages are gathered here for the caller to handle as a batch. Duplicate
                // calls for one message add its uuid again.
                list.add(new ChatMessageUuid(str));
        }
    }

    /**
     * Reads the condition JSON from senderName. A null or empty value means no condition, so the
     * result is true. A value that cannot be parsed leaves condition null and gives false. So a
     * message whose senderName holds malformed JSON is not shown, while a message with no
     * condition always is.
     */
    public static final boolean access$isConditionSatisfied(ChatMessageManager chatMessageManager, ChatMessage chatMessage) {
        String str = chatMessage.senderName;
        if (str == null || str.length() <= 0) {
            return true;
        }
        ConditionResolver conditionResolver = chatMessageManager.conditionService;
        Condition condition = null;
        try {
            // A new Moshi adapter is built on every call (see ConditionResolver).
            Object decoded = ConditionResolver.access$getConditionAdapter$p().fromJson(str);
            condition = (Condition) decoded;
        } catch (Exception e) {
            // Any parse exception ends up here and only leaves condition null; the method does not
            // rethrow.
            new LogForCrashlyticsException("Error reading json for Condition", e);
            int i = ChatConstants.LOG_STATE;
        }
        if (condition == null) {
            return false;
        }
        // Renders placeholders in the condition's string operands in place for this chat before it
        // is evaluated, so text comparisons see the chat-specific values.
        conditionResolver.localizeCondition(condition, chatMessage.chatId);
        return condition.isTrue();
    }

    /**
     * Only messages whose origin is SHOW or CHAT are rendered; any other origin leaves every field
     * untouched. Of the four fields, each non-null one is replaced by its rendering for the
     * message's chat, and null fields stay null.
     */
    public static final void access$localizeMessageFields(ChatMessageManager chatMessageManager, ChatMessage chatMessage) {
        MessageOrigin messageOrigin = chatMessage.origin;
        if (messageOrigin == MessageOrigin.SHOW || messageOrigin == MessageOrigin.CHAT) {
            String str = chatMessage.body;
            TemplateEngine templateEngine = chatMessageManager.templateService;
            long chatId = chatMessage.chatId;
            if (str != null) {
                chatMessage.body = TemplateEngine.renderTemplate(templateEngine, str, chatId);
            }
            String str2 = chatMessage.imageUrl;
            if (str2 != null) {
                chatMessage.imageUrl = TemplateEngine.renderTemplate(templateEngine, str2, chatId);
            }
            String str3 = chatMessage.editedBody;
            if (str3 != null) {
                chatMessage.editedBody = TemplateEngine.renderTemplate(templateEngine, str3, chatId);
            }
            String str4 = chatMessage.metadata;
            if (str4 != null) {
                chatMessage.metadata = TemplateEngine.renderTemplate(templateEngine, str4, chatId);
            }
        }
    }

    /**
     * Logs nothing unless the message's chat and that chat's show are both stored locally. A
     * message that arrives before its chat or show has been synced therefore produces no event.
     */
    public static final void access$trackMessageReceived(ChatMessageManager chatMessageManager, ChatMessage chatMessage) {
        ChatRepository chatRepository = chatMessageManager.chatService;
        Chat chat = chatRepository.chatDao.chatById(chatMessage.chatId);
        if (chat != null) {
            long j = chat.showId;
            Show show = chatMessageManager.showService.showDao.showById(j);
            if (show != null) {
                AnalyticsTracker analyticsTracker = chatMessageManager.tracker;
                ChatMessageTypeKey event = ChatMessageTypeKey.MESSAGE_RECEIVE;
                JsonOptions eventParams = new JsonOptions(14);
                SimpleDateFormat dateFormat = PhoneParamsBuilder.DATE_FORMAT;
                com.google.android.gms.measurement.internal.p0_2.c(eventParams, show);
                com.google.android.gms.measurement.internal.p0_2.b(eventParams, chat);
                // type and origin are read through toString, so neither may be null here.
                eventParams.putString("type", "message_type", chatMessage.type.toString());
                eventParams.putString("origin", "message_origin", chatMessage.origin.toString());
                // The message time is recorded against the show's time zone, not the device's.
                TimeZone timeZone = show.timeZone;
                Date messageTime = chatMessage.messageTime;
                com.google.android.gms.measurement.internal.p0_2.d(eventParams, "message", messageTime, timeZone);
                // Integer division truncates toward zero: a message stamped 90 500 ms ago records
                // 90 seconds. A messageTime in the future gives a negative value, and messageTime
                // must not be null.
                eventParams.putLong((new Date().getTime() - messageTime.getTime()) / 1000, "secondsElapsed", "seconds_elapsed");
                analyticsTracker.logEvent(event, eventParams);
            }
        }
    }

    /**
     * Photo send that takes survey-style callback types. It pairs the photo upload with
     * VallumExtra variant 1, the same pairing sendPhotoMessage uses.
     */
    public final void sendImageMessage(long chatId, String message, String imageUrl, String uuid, Date messageTime,
                                       SurveyAnswerCallback onSuccess,
                                       MultiLambda onFailure) {
        je.d_2.q("uuid", uuid);
        je.d_2.q("createdAt", messageTime);
        VallumExtra vallumExtra = new VallumExtra(this, messageTime, onSuccess, 1);
        this.chatMessageApiFacade.addChatMessageWithPhoto(chatId, message, imageUrl, uuid, vallumExtra, (Function1) onFailure);
        // Runs only after the facade call returns, and before either callback reports. If the call
        // throws synchronously, the stamp is skipped.
        this.lastSentTime = System.currentTimeMillis();
    }

    /**
     * Sends a queued text message: onSuccess gets the message the server stored, onFailure the
     * failure; lastSentTime is stamped when the request is issued.
     */
    public final void sendMessage(long chatId, String message, String uuid, Date createdAt, Function1 onSuccess, Function1 onFailure) {
        // VallumExtra variant 0 goes with the text endpoint and variant 1 with the photo endpoint;
        // both sendTextMessage and sendPhotoMessage follow this pairing.
        this.chatMessageApiFacade.addChatMessage(chatId, message, uuid, new VallumExtra(this, createdAt, onSuccess, 0), onFailure);
        this.lastSentTime = System.currentTimeMillis();
    }

    /** Sends a queued photo message (a Base64 JPEG) with its optional text, as sendMessage does. */
    public final void sendPhotoMessage(long chatId, String message, String imageJpegBase64, String uuid, Date createdAt, Function1 onSuccess, Function1 onFailure) {
        this.chatMessageApiFacade.addChatMessageWithPhoto(chatId, message, imageJpegBase64, uuid, new VallumExtra(this, createdAt, onSuccess, 1), onFailure);
        this.lastSentTime = System.currentTimeMillis();
    }

    /**
     * Text send with survey-style callback types, otherwise the same request as sendMessage.
     */
    public final void sendTextMessage(long chatId, String str, String str2, Date date, SurveyAnswerCallback surveyAnswerCallback, MultiLambda multiLambda) {
        je.d_2.q("uuid", str2);
        je.d_2.q("createdAt", date);
        this.chatMessageApiFacade.addChatMessage(chatId, str, str2, new VallumExtra(this, date, surveyAnswerCallback, 0), (Function1) multiLambda);
        this.lastSentTime = System.currentTimeMillis();
    }

    /**
     * Reports a single message to the server as received. The insert state's ordinal picks the
     * list it goes into: 0 inserted, 1 updated, 2 deleted. Any other ordinal sends the request
     * with all three lists empty. valueCallback is passed as the third argument and
     * EmptyUnitAction as the second.
     */
    public final void markReceived(ChatMessage chatMessage, ChatMessageInsertState chatMessageInsertState, kotlin.jvm.functions.Function1 valueCallback) {
        ArrayList c = yd.e_2.c(new ChatMessageUuid[]{new ChatMessageUuid(chatMessage.uuid)});
        AllMarkChatMessageUuids allMarkChatMessageUuids = new AllMarkChatMessageUuids();
        int intValue = chatMessageInsertState.ordinal();
        if (intValue == 0) {
            allMarkChatMessageUuids.setInsertedChatMessageUuids(c);
        } else if (intValue == 1) {
            allMarkChatMessageUuids.setUpdatedChatMessageUuids(c);
        } else if (intValue == 2) {
            allMarkChatMessageUuids.setDeletedChatMessageUuids(c);
        }
        EmptyUnitAction emptyUnitAction = EmptyUnitAction.INSTANCE;
        this.chatMessageApiFacade.markChatMessagesAsReceived(allMarkChatMessageUuids, emptyUnitAction, valueCallback);
        // Compares the constant itself rather than its ordinal. Only inserted messages start
        // ChatSetupCoroutine, which runs in GlobalScope on the default dispatcher and is not
        // cancelled with any screen.
        if (chatMessageInsertState == ChatMessageInsertState.INSERTED) {
            com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new ChatSetupCoroutine(this, chatMessage, null), 2);
        }
    }

    /**
     * Each string in urls becomes the uuid of an ImageKey of type CHAT_MESSAGE, and the whole
     * batch goes to imageService in a single call. An empty list still makes that call, with no
     * keys.
     */
    public final void subscribeToChatMessages(ArrayList<String> urls, kotlin.jvm.functions.Function1 valueCallback, Function1 errorCallback) {
        je.d_2.q("successCallBack", valueCallback);
        je.d_2.q("failureCallback", errorCallback);
        int intValue = ql.r_2.O(urls);
        ArrayList arrayList = new ArrayList(intValue);
        for (String str : urls) {
            je.d_2.q("type", ImageType.CHAT_MESSAGE);
            je.d_2.q("uuid", str);
            arrayList.add(new ImageKey("CHAT_MESSAGE", str));
        }
        this.imageService.downloadImages(arrayList, valueCallback, errorCallback);
    }

    /** Writes a locally changed message (for example its local state bits) off the main thread. */
    public final void updateChatMessage(ChatMessage chatMessage) {
        je.d_2.q("chatMessage", chatMessage);
        ChatMessageDao dao = this.chatMessageDao;
        // Each call starts its own thread, so two quick updates of the same message have no
        // guaranteed order of writes.
        new Thread(() -> dao.update(chatMessage)).start();
    }

    /** When messages were last fetched; 0 makes the next sync fetch from the start. */
    public final long getLastSyncTime() {
        return this.lastFetchTime;
    }

    /**
     * Writes lastFetchTime, the field that getLastSyncTime returns.
     */
    public final void setLastSyncTime(long lastSyncTime) {
        this.lastFetchTime = lastSyncTime;
    }

    /** Why the next fetch happens (open chat, socket event, polling...): the connectionState. */
    public final FetchTrigger getCallTrigger() {
        return this.connectionState;
    }

    public final void setCallTrigger(FetchTrigger callTrigger) {
        this.connectionState = callTrigger;
    }

    /** The same as lastUpdateTime: when fetched messages were last written locally. */
    public final long getLastUpdate() {
        return this.lastUpdateTime;
    }

    public final void setLastUpdate(long lastUpdate) {
        this.lastUpdateTime = lastUpdate;
    }

    /**
     * Stores fetched messages through their handler (ReceivedChatMessagesHandler, which runs
     * without suspending): each new one is stored and its content loaded by type
     * (dispatchByType), and the messages are reported as received. onFailure is the caller's
     * failure handler for those requests.
     */
    public final void insertMessages(java.util.List<ChatMessage> messages, kotlin.jvm.functions.Function1 onFailure) {
        je.d_2.q("onFailure", onFailure);
        // The handler is not launched in a scope. invokeSuspend is called directly on the calling
        // thread, with Unit and a null continuation.
        new ReceivedChatMessagesHandler(messages, this, onFailure, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Writes the changed versions of fetched messages over the stored ones. */
    public final void updateMessages(java.util.List<ChatMessage> messages, kotlin.jvm.functions.Function1 onFailure) {
        je.d_2.q("onFailure", onFailure);
        // One DAO update per message, each a separate call. An empty list writes nothing.
        for (ChatMessage message : messages) {
            this.chatMessageDao.update(message);
        }
    }

    /** Removes messages that were deleted on the server. */
    public final void deleteMessages(java.util.List<ChatMessage> messages, kotlin.jvm.functions.Function1 onFailure) {
        je.d_2.q("onFailure", onFailure);
        // One DAO delete per message. An empty list deletes nothing.
        for (ChatMessage message : messages) {
            this.chatMessageDao.delete(message);
        }
    }

    /**
     * Finishes a fetch of the chat's messages: every newly received message of that chat is
     * localized and reported as received (MESSAGE_RECEIVE), then the sync counts as over so the
     * next poll may fetch again. The fetch itself is reported with its trigger and fallback flag
     * (SendMessagesTask).
     */
    public final void processMessages(long chatId, com.garnoro.close.model.transfer.AllChatMessages allChatMessages, FetchTrigger trigger, boolean pollingFallback) {
        // A null message list skips localizing and tracking, but the task is still launched and
        // the sync flag still cleared.
        java.util.List<ChatMessage> received = allChatMessages.getChatMessages();
        if (received != null) {
            for (ChatMessage message : received) {
                // Messages of other chats in the same response pass through unchanged and are not
                // tracked.
                if (message.chatId == chatId) {
                    localizeMessageFields(this, message);
                    trackMessageReceived(this, message);
                }
            }
        }
        // SendMessagesTask runs in GlobalScope on the IO dispatcher, so it may still be running
        // after this method returns and isSyncing is false.
        com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, new SendMessagesTask(this, chatId, allChatMessages, trigger, pollingFallback, null), 2);
        this.isSyncing = false;
    }

    /** The chat's image and video messages of the given sticky kind, kept current from the store. */
    public final androidx.lifecycle.LiveData<java.util.List<ChatMessage>> getMediaMessages(long chatId, boolean sticky) {
        // Returns the DAO's LiveData as is.
        return this.chatMessageDao.getMediaMessages(chatId, sticky);
    }
}
