package app.chat.sync;

import android.app.Application;

import app.actions.CallbackAdapter;
import app.activity.ErrorCallback;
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
import params.EventParams;
import app.types.AnalyticsEvent;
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

/**
 * Coordinates sending, receiving and marking of chat messages. The volatile fields are read and
 * written from callbacks and coroutines without locking.
 */
public final class ChatMessageManager {

    public final ChatMessageDao chatMessageDao;

    public final ChatMessageApiFacade chatMessageApiFacade;

    public final ChatRepository chatService;

    public final ImageService imageService;

    public final PurchasedItemImageManager purchasedItemCollectionService;

    public final ShopProductRepository shopProductService;

    public final ShowRepository showService;

    public final SurveyManager surveyService;

    public final TimetableRepository timetableService;

    public final AppUserManager appUserService;

    public final ChatServices smartAccessService;

    public final SocketConnectionHolder socketService;

    public final TemplateEngine templateService;

    public final ConditionResolver conditionService;

    public final AnalyticsTracker tracker;

    public Job job;

    public volatile boolean isEnabled;

    public volatile FetchTrigger connectionState;

    public volatile long lastSentTime;

    public volatile long lastUpdateTime;

    public volatile boolean isSyncing;

    /**
     * The application argument is null-checked but not kept; only the collaborators are stored.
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
        // A new manager starts enabled and with ConnectionState.NONE until a connection reports
        // otherwise.
        this.isEnabled = true;
        this.connectionState = FetchTrigger.NONE;
    }

    /**
     * Branches on the ordinal of the message type, so reordering that enum changes which content
     * loader runs. Types with content fetch it and finish through the callback; any other type
     * only has its uuid appended to list, which the caller must supply.
     */
    public static final void access$dispatchByType(ChatMessageManager chatMessageManager,
                                                  ChatMessage chatMessage,
                                                  ChatMessageInsertState chatMessageInsertState,
                                                  kotlin.jvm.functions.Function1 valueCallback,
                                                  ArrayList list) {
        int intValue = chatMessage.getMessageType().ordinal();
        String str = chatMessage.uuid;
        // Messages with attached content load it first; all others are only collected by uuid.
        switch (intValue) {
            case 5: {
                // The trailing int tells ChatMessageContentCallback which kind of content it
                // receives; each case passes a different one.
                ChatMessageContentCallback contentCallback = new ChatMessageContentCallback(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, 1);
                ShopProductRepository shopProductRepository = chatMessageManager.shopProductService;
                je.d_2.q("chatMessageUuid", str);
                je.d_2.q("failureCallback", valueCallback);
                MultiLambda multiLambda = new MultiLambda(19, shopProductRepository, str, contentCallback);
                CallbackAdapter callback = new CallbackAdapter(4, multiLambda);
                shopProductRepository.shopProductApiFacade.getShopProduct(str, callback, valueCallback);
                return;
            }
            case 6: {
                ChatMessageContentCallback contentCallback = new ChatMessageContentCallback(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, 0);
                PurchasedItemImageManager purchasedItemCollectionService = chatMessageManager.purchasedItemCollectionService;
                je.d_2.q("chatMessageUuid", str);
                je.d_2.q("failureCallback", valueCallback);
                MultiLambda multiLambda2 = new MultiLambda(22, purchasedItemCollectionService, str, contentCallback);
                CallbackAdapter callback = new CallbackAdapter(11, multiLambda2);
                purchasedItemCollectionService.purchasedItemCollectionApiFacade.getPurchasedItemCollection(str, callback, valueCallback);
                return;
            }
            case 7: {
                ChatMessageContentCallback contentCallback = new ChatMessageContentCallback(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, 2);
                SurveyManager surveyManager = chatMessageManager.surveyService;
                je.d_2.q("chatMessageUuid", str);
                je.d_2.q("failureCallback", valueCallback);
                IndexedLambda surveyLambda = new IndexedLambda(surveyManager, 21, contentCallback);
                CallbackAdapter callback2 = new CallbackAdapter(12, surveyLambda);
                surveyManager.surveyApiFacade.getSurvey(str, callback2, valueCallback);
                return;
            }
            case 8: {
                ChatMessageContentCallback contentCallback = new ChatMessageContentCallback(chatMessageManager, chatMessage, chatMessageInsertState, valueCallback, 3);
                TimetableRepository timetableRepository = chatMessageManager.timetableService;
                je.d_2.q("chatMessageUuid", str);
                je.d_2.q("failureCallback", valueCallback);
                MultiLambda lambda = new MultiLambda(21, timetableRepository, str, contentCallback);
                CallbackAdapter callback3 = new CallbackAdapter(8, lambda);
                timetableRepository.timetableApiFacade.getTimetable(str, callback3, valueCallback);
                return;
            }
            default:
                list.add(new ChatMessageUuid(str));
        }
    }

    /**
     * A message with no condition JSON in senderName always counts as satisfied.
     */
    public static final boolean access$isConditionSatisfied(ChatMessageManager chatMessageManager, ChatMessage chatMessage) {
        String str = chatMessage.senderName;
        if (str == null || str.length() <= 0) {
            return true;
        }
        ConditionResolver conditionResolver = chatMessageManager.conditionService;
        Condition condition = null;
        try {
            Object decoded = ConditionResolver.access$getConditionAdapter$p().fromJson(str);
            condition = (Condition) decoded;
        } catch (Exception e) {
            new LogForCrashlyticsException("Error reading json for Condition", e);
            int i = ChatConstants.LOG_STATE;
        }
        if (condition == null) {
            return false;
        }
        // Template placeholders inside the condition are rendered for this chat before it is
        // evaluated.
        conditionResolver.localizeCondition(condition, chatMessage.chatId);
        return condition.isTrue();
    }

    /**
     * Only SHOW and CHAT origin messages are rendered as templates; null fields are left null.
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
     * Logs MESSAGE_RECEIVE only when both the chat and its show exist locally; otherwise nothing
     * is tracked.
     */
    public static final void access$trackMessageReceived(ChatMessageManager chatMessageManager, ChatMessage chatMessage) {
        ChatRepository chatRepository = chatMessageManager.chatService;
        Chat chat = chatRepository.chatDao.chatById(chatMessage.chatId);
        if (chat != null) {
            long j = chat.showId;
            Show show = chatMessageManager.showService.showDao.showById(j);
            if (show != null) {
                AnalyticsTracker analyticsTracker = chatMessageManager.tracker;
                AnalyticsEvent event = AnalyticsEvent.MESSAGE_RECEIVE;
                EventParams eventParams = new EventParams(14);
                SimpleDateFormat dateFormat = PhoneParamsBuilder.DATE_FORMAT;
                com.google.android.gms.measurement.internal.p0_2.c(eventParams, show);
                com.google.android.gms.measurement.internal.p0_2.b(eventParams, chat);
                eventParams.putString("type", "message_type", chatMessage.type.toString());
                eventParams.putString("origin", "message_origin", chatMessage.origin.toString());
                TimeZone timeZone = show.timeZone;
                Date messageTime = chatMessage.messageTime;
                com.google.android.gms.measurement.internal.p0_2.d(eventParams, "message", messageTime, timeZone);
                // Delay since the message time in whole seconds, e.g. 90500 ms elapsed gives 90.
                eventParams.putLong((new Date().getTime() - messageTime.getTime()) / 1000, "secondsElapsed", "seconds_elapsed");
                analyticsTracker.logEvent(event, eventParams);
            }
        }
    }

    /**
     * lastSentTime is stamped when the request is issued, not when it succeeds.
     */
    public final void sendImageMessage(long chatId, String message, String imageUrl, String uuid, Date messageTime,
                                       SurveyAnswerCallback onSuccess,
                                       MultiLambda onFailure) {
        je.d_2.q("uuid", uuid);
        je.d_2.q("createdAt", messageTime);
        VallumExtra vallumExtra = new VallumExtra(this, messageTime, onSuccess, 1);
        this.chatMessageApiFacade.addChatMessageWithPhoto(chatId, message, imageUrl, uuid, vallumExtra, onFailure);
        this.lastSentTime = System.currentTimeMillis();
    }

    public final void sendTextMessage(long chatId, String str, String str2, Date date, SurveyAnswerCallback surveyAnswerCallback, MultiLambda multiLambda) {
        je.d_2.q("uuid", str2);
        je.d_2.q("createdAt", date);
        this.chatMessageApiFacade.addChatMessage(chatId, str, str2, new VallumExtra(this, date, surveyAnswerCallback, 0), multiLambda);
        this.lastSentTime = System.currentTimeMillis();
    }

    /**
     * Reports exactly one uuid in the list that matches its insert state. The ordinals 0, 1 and 2
     * map to inserted, updated and deleted; any other state sends an empty report.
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
        // Only newly inserted messages start the chat setup coroutine, after the receipt request
        // is issued.
        if (chatMessageInsertState == ChatMessageInsertState.INSERTED) {
            com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new ChatSetupCoroutine(this, chatMessage, null), 2);
        }
    }

    /**
     * Each uuid is wrapped as a CHAT_MESSAGE image key, in input order, and all keys are
     * downloaded in one request.
     */
    public final void subscribeToChatMessages(ArrayList<String> urls, kotlin.jvm.functions.Function1 valueCallback, ErrorCallback errorCallback) {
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

    /** The chat's image and video messages of the given sticky kind, kept current from the store. */
    public final androidx.lifecycle.LiveData<java.util.List<ChatMessage>> getMediaMessages(long chatId, boolean sticky) {
        return this.chatMessageDao.getMediaMessages(chatId, sticky);
    }
}
