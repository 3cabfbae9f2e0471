/*
 * Turns a chat's stored messages, queued sends, show and members into display contents and
 * publishes them through LiveData for the chat and info tabs. observeChat adds the chat's state,
 * message and queue sources to dataMediator. refreshMessageContents then builds one
 * ChatMessageContent per shown message from whatever surveys, purchased item collections, shop
 * products, timetables, users and images are already loaded; for each key still missing it records
 * the key in a requested list and adds one more source. rebuildMessageGroups folds runs of
 * captionless photos into list contents and sets the grouping flags before posting, while info
 * messages with the show header go to contentLive and queue items to queueItemsLive. Survey edits
 * change answersByQuestion and the survey status in place, and fetchNewMessages uses remote config
 * flags and socket state to decide how soon messages may be fetched again.
 */
package app.chat.state;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseCallback;
import app.activity.BaseViewModel;

import callbacks.ChatMessagesFailureHandler;

import runtime.Checks;

import collections.CollectionSizes;
import collections.CollectionUtils2;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import collections.ListRemoval;
import collections.ListSorting;

import com.garnoro.close.api.facade.ShopProductApiFacade;
import com.garnoro.close.api.facade.SurveyApiFacade;
import com.garnoro.close.api.facade.TimetableApiFacade;
import com.garnoro.close.api.facade.UserApiFacade;
import com.garvizo.close.channel.sdk.CloseChannelController;

import comparators.AnswerOrderComparator;

import config.RemoteConfig;

import chat.content.ChatMessageContent;
import chat.content.ChatMessageListContent;
import chat.content.InviteContact;
import chat.content.QueueItemContent;
import chat.content.ChatMessageSenderData;
import chat.content.ShowCoverItem;
import chat.content.ShowHeaderItem;
import chat.content.UsersInfoContent;

import coroutines.AppScope;
import coroutines.DispatcherProvider;

import app.persistence.ChatMessageProductLoader;
import app.persistence.PurchasedItemCollectionDao;
import app.persistence.ShopProductDao;
import app.persistence.SurveyFullDao;
import app.persistence.TimetableDao;
import app.persistence.UserDao;

import di.ChannelGraph;

import fetch.FetchTrigger;

import image.ImageKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import lists.ListUtils;

import app.chat.model.AppUser;
import app.chat.model.Chat;
import app.chat.model.LocalChatState;
import app.chat.model.ChatMessage;
import app.chat.model.User2;
import app.chat.model.ImageMeta;
import app.chat.model.QueueItem;
import app.chat.model.Show;
import app.chat.model.Survey;
import app.chat.model.SurveyAnswer;
import app.chat.model.SurveyQuestion;
import app.chat.model.SurveyQuestionOption;

import app.jalnorex.FunctionObserverWrapper;

import java.util.Comparator;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomSQLiteQuery;

import kotlin.ranges.RangesKt;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.LongRange;

import chatroom.ChatRoomState;
import app.chat.model.PurchasedItemCollection;
import app.chat.model.ShopProduct;
import entity.SurveyFull;
import relation.SurveyQuestionFull;
import relation.TimetableInfo;

import app.chat.sync.AppUserManager;
import app.chat.sync.ChatMessageManager;
import service.ChatNotificationService;
import app.chat.sync.ChatRepository;
import app.chat.sync.MessagesSyncHandler;
import app.chat.sync.MissingUserFetcher;
import app.chat.sync.PurchasedItemImageManager;
import app.chat.sync.QueueSyncWorker;
import app.chat.sync.ServiceHolder;
import app.chat.sync.ShopProductRepository;
import app.chat.sync.ShowRepository;
import app.chat.sync.SurveyManager;
import app.chat.sync.TimetableRepository;
import service.UpdateMembershipTask;
import app.chat.sync.UserRepository;

import sorting.SortByOrder;

import androidx.room.util.StringUtil;

import types.ChatMessageType;
import types.MembershipStatus;
import enums.MessageOrigin;
import enums.QueueItemType;
import types.SurveyQuestionType;
import types.SurveyState;

import types.UserType;

public final class ChatViewModel extends BaseViewModel {
    /**
     * Every data source of the screen is added to this mediator with its own callback;
     * loadShowCover also posts ShowCoverItem values into it, which getChatContent turns into
     * header content.
     */
    public final MediatorLiveData dataMediator;
    /**
     * Holds the grouped list that rebuildMessageGroups posts; whether it is null or empty at
     * rebuild time decides between a full and an incremental regrouping.
     */
    public final MediatorLiveData chatMessagesLive;
    public final MediatorLiveData queueItemsLive;
    /**
     * Receives the info tab list, always headed by showHeaderItem, from both
     * refreshMessageContents and refreshShowHeader.
     */
    public final MediatorLiveData contentLive;
    public final MutableLiveData pendingLive;
    public final MutableLiveData errorLive;
    /**
     * Gets the first non-sticky carousel message whose flag bit 1 is clear; once it has been
     * posted, carouselShown blocks any later post from refreshMessageContents.
     */
    public final MutableLiveData carouselMessageLive;
    /** The chat the screen shows, from the fragment arguments; null without them. */
    public Long chatId;
    /** Whether the deeplink's storage values are still to be sent for this chat. */
    public boolean shouldSendStorageValues;
    public final MediatorLiveData loadingLive;
    /**
     * Keys already handed to loadUsers; the other requested lists play the same role for surveys,
     * purchased item collections, shop products and timetables, keyed by chat message uuid.
     * refreshMessageContents skips keys found in these lists, so a key that has been requested
     * once is not collected as missing again.
     */
    public final ArrayList requestedUserIds;
    /**
     * Keyed by boxed Long user id; get(number.longValue()) autoboxes to a Long and so matches,
     * while an Integer key would never match.
     */
    public final HashMap<Long, app.chat.model.User2> usersById;
    /**
     * One header object is kept for the view model's life: refreshShowHeader fills its show,
     * background and users in place, and both publishers insert this same instance first in the
     * info list.
     */
    public final ShowHeaderItem showHeaderItem;
    /**
     * Keyed by chat message uuid; refreshMessageContents only adds or replaces entries, so a
     * message that stops being shown keeps its old content here, while each shown message gets a
     * fresh one on every pass. Display order comes from a separate sort, not from the key order.
     */
    public final TreeMap<Object, ChatMessageContent> chatMessageContents;
    /**
     * Uses the same keying for sticky messages whose type shows as info; a message lands here or
     * in chatMessageContents, never both, because one rule needs a sticky message and the other a
     * non-sticky one.
     */
    public final TreeMap infoMessageContents;
    public final ArrayList requestedSurveyIds;
    public final ArrayList queuedIds;
    /**
     * Loaded surveys, keyed by the chat message uuid they belong to; refreshMessageContents looks
     * them up with message.uuid.
     */
    public final HashMap surveysByUuid;
    /**
     * A nested map from the survey's chat message uuid to the question id (Long) to that
     * question's answers. updateSurveyAnswer creates missing levels on demand, while
     * findSurveyAnswer and refreshMessageContents only read it.
     */
    public final HashMap answersByQuestion;
    public final ArrayList requestedPurchasedItemIds;
    public final HashMap purchasedItemsByUuid;
    public final ArrayList requestedShopProductIds;
    public final ConcurrentHashMap shopProductsByUuid;
    public final ArrayList requestedTimetableIds;
    public final ConcurrentHashMap timetablesByUuid;
    /**
     * Uuids of chat messages whose image subscription has started; while a uuid is here, its
     * content reads its CHAT_MESSAGE entry from imageMetaMap and subscribes again only if the
     * message changed.
     */
    public final ArrayList imageMessageUuids;
    /**
     * Queue item ids whose image load has started; refreshQueueItems loads each id once and
     * afterwards reads its QUEUE_ITEM entry from imageMetaMap.
     */
    public final ArrayList queuedImageIds;
    /**
     * Image metadata keyed by an ImageKey of a kind string and an id; the kinds read here are
     * CHAT_MESSAGE, USER_PROFILE, SHOW_COVER, SHOW_BACKGROUND and QUEUE_ITEM. A missing entry just
     * leaves the item's image null.
     */
    public final HashMap imageMetaMap;
    /**
     * While this is null, refreshMessageContents builds nothing and finds no carousel, but it
     * still regroups and posts both lists.
     */
    public List<ChatMessage> messages;
    /**
     * While this is null, refreshQueueItems posts an empty list.
     */
    public List<QueueItem> queueItems;
    public boolean isInitialized;
    /**
     * The group count and last group size recorded at the latest full regrouping; incremental
     * regroupings cut the photo groups back to this shape.
     */
    public int cachedGroupCount;
    public int cachedLastGroupSize;
    public final AppUserManager appUserService;
    public final ChatRepository chatService;
    /**
     * Set once the carousel message has been posted; it is volatile so that a write made on one
     * thread is seen by refreshMessageContents running on another.
     */
    public volatile boolean carouselShown;
    public final ChatMessageManager chatMessageService;
    public final ChatNotificationService notificationService;
    public final QueueSyncWorker queueService;
    public final ShowRepository showService;
    public final UserRepository userService;
    public final PurchasedItemImageManager purchasedItemCollectionService;
    public final ShopProductRepository shopProductService;
    public final TimetableRepository timetableService;
    public final SurveyManager surveyService;
    /**
     * While null, messages sent by the show get no sender data and no header or cover is built.
     */
    public Show show;
    /**
     * The id that each new survey answer is created with; while it is null, updateSurveyAnswer
     * stores nothing and returns null.
     */
    public Long currentUserId;
    public final ServiceHolder carouselUseCase;
    public final com.google.common.reflect.f_2 groupCarouselMessagesUseCase;
    /**
     * Each callback is built with a case number that picks its handling; chatMessageCallback is
     * handed to chat message image subscriptions and queueSuccessCallback to queue item image
     * loads.
     */
    public final ViewModelObserver firstCallback;
    public final ViewModelObserver secondCallback;
    public final ViewModelObserver failureCallback;
    public final ViewModelCallback refreshCallback;
    public final ViewModelCallback chatMessageCallback;
    public final ViewModelCallback queueSuccessCallback;
    /**
     * The chat with its local state; while it is null, the header, the cover, the membership
     * update and the message fetch all do nothing.
     */
    public ChatRoomState chatRoomState;
    /**
     * Copied from shouldSendStorageValues when observeChat starts.
     */
    public boolean hasPendingRefresh;

    /**
     * Creates every collection empty and takes the shared managers and repositories from the
     * channel's dependency graph; the user, shop product, timetable and survey repositories are
     * made new for this view model around the graph's DAOs and API facades.
     */
    public ChatViewModel(Application application) {
        super(application);
        this.dataMediator = new MediatorLiveData();
        this.chatMessagesLive = new MediatorLiveData();
        this.queueItemsLive = new MediatorLiveData();
        this.contentLive = new MediatorLiveData();
        this.pendingLive = new MutableLiveData();
        this.errorLive = new MutableLiveData();
        this.carouselMessageLive = new MutableLiveData();
        this.loadingLive = new MediatorLiveData();
        this.requestedUserIds = new ArrayList();
        this.usersById = new HashMap();
        this.showHeaderItem = new ShowHeaderItem();
        this.chatMessageContents = new TreeMap();
        this.infoMessageContents = new TreeMap();
        this.requestedSurveyIds = new ArrayList();
        this.queuedIds = new ArrayList();
        this.surveysByUuid = new HashMap();
        this.answersByQuestion = new HashMap();
        this.requestedPurchasedItemIds = new ArrayList();
        this.purchasedItemsByUuid = new HashMap();
        this.requestedShopProductIds = new ArrayList();
        this.shopProductsByUuid = new ConcurrentHashMap();
        this.requestedTimetableIds = new ArrayList();
        this.timetablesByUuid = new ConcurrentHashMap();
        this.imageMessageUuids = new ArrayList();
        this.queuedImageIds = new ArrayList();
        this.imageMetaMap = new HashMap();
        ChannelGraph graph = (ChannelGraph) CloseChannelController.Companion.getGraph$close_channel_release();
        this.appUserService = (AppUserManager) graph.appUserManagerProvider.get();
        this.chatService = graph.chatRepository();
        this.chatMessageService = (ChatMessageManager) graph.chatMessageManagerProvider.get();
        this.notificationService = (ChatNotificationService) graph.notificationServiceProvider.get();
        graph.chatStorageDaoProvider.get();
        this.queueService = (QueueSyncWorker) graph.queueSyncWorkerProvider.get();
        this.showService = graph.showRepository();
        this.userService = new UserRepository((UserDao) graph.userDaoProvider.get(), graph.repositorySupport(), (UserApiFacade) graph.userApiFacadeProvider.get());
        this.purchasedItemCollectionService = graph.purchasedItemImageManager();
        this.shopProductService = new ShopProductRepository((ShopProductDao) graph.shopProductDaoProvider.get(), (ShopProductApiFacade) graph.shopProductApiFacadeProvider.get(), graph.repositorySupport());
        this.timetableService = new TimetableRepository((TimetableDao) graph.timetableDaoProvider.get(), (TimetableApiFacade) graph.timetableApiFacadeProvider.get(), graph.repositorySupport());
        this.surveyService = new SurveyManager((SurveyFullDao) graph.surveyDaoProvider.get(), (SurveyApiFacade) graph.surveyApiFacadeProvider.get());
        graph.phoneContactLoaderProvider.get();
        graph.paymentApiFacadeProvider.get();
        this.carouselUseCase = new ServiceHolder((AppUserManager) graph.appUserManagerProvider.get());
        this.groupCarouselMessagesUseCase = new com.google.common.reflect.f_2(29);
        // The second argument picks each callback's handling; further instances with the numbers 0
        // to 4 and 8 to 11 are made later, where their sources are added.
        this.firstCallback = new ViewModelObserver(this, 2);
        this.secondCallback = new ViewModelObserver(this, 1);
        this.failureCallback = new ViewModelObserver(this, 0);
        this.refreshCallback = new ViewModelCallback(this, 7);
        this.chatMessageCallback = new ViewModelCallback(this, 5);
        this.queueSuccessCallback = new ViewModelCallback(this, 6);
    }

    /**
     * Builds the full answer list for one survey from a question id to answers map, giving every
     * question with no stored entry one default answer created with j2. Questions are taken in the
     * survey's order and stored answers are added as they are. A stored empty list also gets one
     * default answer, while a key mapped to null adds nothing. The map is only read, never
     * changed.
     */
    public static ArrayList<SurveyAnswer> buildSurveyAnswers(SurveyFull surveyFull, Map map, long j2) {
        ArrayList arrayList = new ArrayList();
        for (SurveyQuestionFull surveyQuestion : (List<SurveyQuestionFull>) surveyFull.questions) {
            SurveyQuestion question = surveyQuestion.getQuestion();
            long j22 = question.id;
            boolean containsKey = map.containsKey(j22);
            int max = question.maximumValue;
            int min = question.minimumValue;
            Integer initialValue = question.valueInt;
            if (containsKey) {
                Iterable existingAnswers = (List) map.get(j22);
                if (existingAnswers != null) {
                    for (SurveyAnswer surveyAnswer2 : (Iterable<SurveyAnswer>) existingAnswers) {
                        arrayList.add(surveyAnswer2);
                    }
                }
                List list = (List) map.get(j22);
                if (list != null && list.size() == 0) {
                    SurveyAnswer surveyAnswer = new SurveyAnswer(j22, j2);
                    // Only slider answers get a starting value; answers of other types keep the
                    // defaults of a new SurveyAnswer.
                    if (question.getType() == SurveyQuestionType.SLIDER) {
                        // Sliders without an initial value start in the middle of their range
                        surveyAnswer.valueInt = initialValue != null ? initialValue.intValue() : (int) Math.rint((double) (min + max) / 2);
                    }
                    arrayList.add(surveyAnswer);
                }
            } else {
                SurveyAnswer surveyAnswer = new SurveyAnswer(j22, j2);
                if (question.getType() == SurveyQuestionType.SLIDER) {
                    // Uses the same midpoint rule as the stored-but-empty case: min 0 and max 10
                    // start at rint(5.0) = 5, and min 1 and max 4 start at rint(2.5) = 2, since
                    // rint rounds halves to the even neighbour. The sum is formed in int before
                    // the cast.
                    surveyAnswer.valueInt = initialValue != null ? initialValue.intValue() : (int) Math.rint((double) (min + max) / 2);
                }
                arrayList.add(surveyAnswer);
            }
            // Looks the current question up again by id, which finds this question itself unless
            // an earlier one shares its id, and takes the options from that match.
            Iterator it2 = surveyFull.questions.iterator();
            Map orderByKey = null;
            Object found;
            while (true) {
                if (!it2.hasNext()) {
                    found = null;
                    break;
                }
                found = it2.next();
                if (((SurveyQuestionFull) found).getQuestion().id == surveyQuestion.getQuestion().id) {
                    break;
                }
            }
            SurveyQuestionFull surveyQuestion2 = (SurveyQuestionFull) found;
            if (surveyQuestion2 != null) {
                List options = surveyQuestion2.options;
                if (options != null) {
                    // Options sorted by SortByOrder(17) are numbered from 0 and stored as
                    // "questionId-value" mapped to their position; options of question 7 with
                    // values "a" and "b" give "7-a" to 0 and "7-b" to 1. A later option with the
                    // same key overwrites the earlier index.
                    IndexingIterable indexedOptions = CollectionUtils2.withIndex(CollectionUtils2.sortedWith(options, new SortByOrder(17)));
                    // The map is sized from the option count but never below 16.
                    int capacity = Checks.mapCapacity(CollectionSizes.sizeOrDefault(indexedOptions));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    orderByKey = new LinkedHashMap<>(capacity);
                    for (IndexedValue entry : (Iterable<IndexedValue>) indexedOptions) {
                        orderByKey.put(((SurveyQuestionOption) entry.getValue()).surveyQuestionId + "-" + ((SurveyQuestionOption) entry.getValue()).value, entry.getIndex());
                    }
                }
            }
            // The sort covers every answer collected so far, including those of earlier questions,
            // but uses only the current question's map, so each later pass can change the order an
            // earlier pass produced.
            if (orderByKey != null) {
                // Answers follow the order of the question's options
                arrayList = CollectionUtils2.toArrayList(CollectionUtils2.sortedWith(arrayList, new AnswerOrderComparator(6, orderByKey)));
            }
        }
        return arrayList;
    }

    /**
     * Rebuilds the display content of every shown message from the current state, then requests
     * whatever that content still lacks and publishes both tabs. Each pass builds fresh
     * ChatMessageContent objects, so a pass run after new data arrives picks that data up. Keys
     * already requested are never collected again, which keeps a second pass from adding duplicate
     * sources.
     */
    public static final void refreshMessageContents(ChatViewModel viewModel) {
        // Keys found missing during this pass; each key is added at most once per pass, and only
        // when no earlier pass has requested it.
        ArrayList uuidsNeedingImages = new ArrayList();
        ArrayList missingUserIds = new ArrayList();
        ArrayList missingSurveyUuids = new ArrayList();
        ArrayList missingPurchasedItemUuids = new ArrayList();
        ArrayList missingShopProductUuids = new ArrayList();
        ArrayList missingTimetableUuids = new ArrayList();
        Iterable messages = viewModel.messages;
        if (messages != null) {
            for (ChatMessage message : (Iterable<ChatMessage>) messages) {
                boolean inChat;
                boolean changed;
                // A non-sticky message whose type shows in chat counts as changed when no stored
                // content exists or the stored message's updatedAt is older. A stored 10:00
                // against a new 10:05 is changed; equal times are not, so an unchanged message is
                // not subscribed for its image again.
                if (!message.sticky && message.getMessageType().showInChat) {
                    ChatMessageContent existing = (ChatMessageContent) viewModel.chatMessageContents.get(message.uuid);
                    ChatMessage existingMessage;
                    Date existingUpdatedAt;
                    if (existing != null && (existingMessage = existing.message) != null) {
                        existingUpdatedAt = existingMessage.updatedAt;
                    } else {
                        existingUpdatedAt = null;
                    }
                    inChat = true;
                    changed = existingUpdatedAt == null || existingUpdatedAt.compareTo(message.updatedAt) < 0;
                } else {
                    inChat = false;
                    changed = false;
                }
                boolean asInfo;
                // A sticky message whose type shows as info is compared with infoMessageContents
                // in the same way; changed stays false for any message that matches neither rule.
                if (message.sticky && message.getMessageType().showAsInfo) {
                    ChatMessageContent existing = (ChatMessageContent) viewModel.infoMessageContents.get(message.uuid);
                    ChatMessage existingMessage;
                    Date existingUpdatedAt;
                    if (existing != null && (existingMessage = existing.message) != null) {
                        existingUpdatedAt = existingMessage.updatedAt;
                    } else {
                        existingUpdatedAt = null;
                    }
                    if (existingUpdatedAt == null || existingUpdatedAt.compareTo(message.updatedAt) < 0) {
                        changed = true;
                    }
                    asInfo = true;
                } else {
                    asInfo = false;
                }
                // A message that matches neither rule is skipped, and any content it had stays in
                // its map.
                if (!inChat && !asInfo) {
                    continue;
                }
                // The content starts from the message alone; each type-specific block below either
                // fills in what is loaded or collects the key that still has to be loaded.
                ChatMessageContent content = new ChatMessageContent(message);
                if (message.getMessageType() == ChatMessageType.SURVEY) {
                    SurveyFull survey = (SurveyFull) viewModel.surveysByUuid.get(message.uuid);
                    if (survey != null) {
                        content.richLink = survey;
                        ArrayList answers = new ArrayList();
                        for (SurveyQuestionFull question : (List<SurveyQuestionFull>) survey.questions) {
                            // Answers are looked up by the survey's own chatMessageUuid and
                            // gathered question by question in survey order, so
                            // content.attachments holds every stored answer of the survey, first
                            // question first.
                            Map byQuestion = (Map) viewModel.answersByQuestion.get(survey.getSurvey().chatMessageUuid);
                            if (byQuestion != null) {
                                List questionAnswers = (List) byQuestion.get(question.getQuestion().id);
                                List answersCopy;
                                if (questionAnswers != null) {
                                    answersCopy = CollectionUtils2.toMutableList(questionAnswers);
                                } else {
                                    answersCopy = null;
                                }
                                if (answersCopy != null) {
                                    answers.addAll(answersCopy);
                                }
                            }
                        }
                        content.attachments = CollectionUtils2.toMutableList(answers);
                    } else if (!viewModel.requestedSurveyIds.contains(message.uuid) && !missingSurveyUuids.contains(message.uuid)) {
                        missingSurveyUuids.add(message.uuid);
                    }
                }
                if (message.getMessageType() == ChatMessageType.PURCHASED_ITEM_COLLECTION) {
                    PurchasedItemCollection collection = (PurchasedItemCollection) viewModel.purchasedItemsByUuid.get(message.uuid);
                    if (collection != null) {
                        content.purchasedCollection = collection;
                    } else if (!viewModel.requestedPurchasedItemIds.contains(message.uuid) && !missingPurchasedItemUuids.contains(message.uuid)) {
                        missingPurchasedItemUuids.add(message.uuid);
                    }
                    // The app user's server id marks which member is shown as APP_USER; without a
                    // cached app user, every member is a CHAT_USER.
                    AppUser appUser = viewModel.appUserService.cachedAppUser;
                    Long appUserId;
                    if (appUser != null) {
                        appUserId = appUser.serverId;
                    } else {
                        appUserId = null;
                    }
                    ChatRoomState state = viewModel.chatRoomState;
                    Chat chat;
                    if (state != null) {
                        chat = state.chat;
                    } else {
                        chat = null;
                    }
                    HashMap usersById = viewModel.usersById;
                    HashMap imageMetaMap = viewModel.imageMetaMap;
                    ArrayList users = new ArrayList();
                    // Members come from chat.userIds and invitees from chat.invitedUserIds; ids
                    // not yet in usersById are skipped here and not requested, and each item gets
                    // its USER_PROFILE image if that image is loaded.
                    if (chat != null) {
                        Iterable userIds = chat.userIds;
                        if (userIds != null) {
                            for (Number number : (Iterable<Number>) userIds) {
                                User2 user = (User2) usersById.get(number.longValue());
                                if (user != null) {
                                    UserType userType = UserType.CHAT_USER;
                                    if (appUserId != null && appUserId.longValue() == user.id) {
                                        userType = UserType.APP_USER;
                                    }
                                    InviteContact item = new InviteContact(user, userType);
                                    item.imageMeta = (ImageMeta) imageMetaMap.get(new ImageKey("USER_PROFILE", user.id));
                                    // A member without a phone number gets no phone contact.
                                    if (user.phoneNumber == null) {
                                        item.phoneContact = null;
                                    }
                                    users.add(item);
                                }
                            }
                        }
                    }
                    if (chat != null) {
                        Iterable invitedUserIds = chat.invitedUserIds;
                        if (invitedUserIds != null) {
                            for (Number number : (Iterable<Number>) invitedUserIds) {
                                User2 user = (User2) usersById.get(number.longValue());
                                if (user != null) {
                                    InviteContact item = new InviteContact(user, UserType.INVITATION_USER);
                                    item.imageMeta = (ImageMeta) imageMetaMap.get(new ImageKey("USER_PROFILE", user.id));
                                    if (user.phoneNumber == null) {
                                        item.phoneContact = null;
                                    }
                                    users.add(item);
                                }
                            }
                        }
                    }
                    // The invited phone numbers are kept as keys of a TreeMap in natural String
                    // order with null values, so a number listed twice appears once.
                    Comparator ordering = Comparator.naturalOrder();
                    TreeMap invitedContacts = new TreeMap<>(ordering);
                    if (chat != null) {
                        Iterable contacts = chat.invitedPhoneNumbers;
                        if (contacts != null) {
                            for (String contact : (Iterable<String>) contacts) {
                                invitedContacts.put(contact, null);
                            }
                        }
                    }
                    // Members and invitees are merged into one list sorted by
                    // InviteContact.COMPARATOR.
                    ListSorting.sortWith(users, InviteContact.COMPARATOR);
                    content.usersInfo = new UsersInfoContent(users, invitedContacts);
                }
                if (message.getMessageType() == ChatMessageType.SHOP_PRODUCT) {
                    entities.ShopProductFull shopProduct = (entities.ShopProductFull) viewModel.shopProductsByUuid.get(message.uuid);
                    if (shopProduct != null) {
                        content.shopProductFull = shopProduct;
                    } else if (!viewModel.requestedShopProductIds.contains(message.uuid) && !missingShopProductUuids.contains(message.uuid)) {
                        missingShopProductUuids.add(message.uuid);
                    }
                }
                if (message.getMessageType() == ChatMessageType.TIMETABLE) {
                    TimetableInfo timetable = (TimetableInfo) viewModel.timetablesByUuid.get(message.uuid);
                    if (timetable != null) {
                        // The timetable is stored in the content's surveyData field.
                        content.surveyData = timetable;
                    } else if (!viewModel.requestedTimetableIds.contains(message.uuid) && !missingTimetableUuids.contains(message.uuid)) {
                        missingTimetableUuids.add(message.uuid);
                    }
                }
                ChatMessage contentMessage = content.message;
                // Message types with hasImage always take part in image handling; a survey takes
                // part only once its survey is loaded and open; every other message skips this
                // block.
                imageCheck:
                {
                    if (!contentMessage.getMessageType().hasImage) {
                        if (contentMessage.getMessageType() != ChatMessageType.SURVEY) {
                            break imageCheck;
                        }
                        SurveyFull contentSurvey = content.richLink;
                        if (contentSurvey == null || !contentSurvey.getSurvey().isOpen) {
                            break imageCheck;
                        }
                    }
                    // An already subscribed message reads its CHAT_MESSAGE image meta and
                    // subscribes again only when it changed, while a message seen for the first
                    // time is subscribed. An edit that moves updatedAt from 10:00 to 10:05
                    // therefore starts a new subscription.
                    if (viewModel.imageMessageUuids.contains(message.uuid)) {
                        content.imageMeta = (ImageMeta) viewModel.imageMetaMap.get(new ImageKey("CHAT_MESSAGE", message.uuid));
                        if (changed) {
                            uuidsNeedingImages.add(message.uuid);
                        }
                    } else {
                        uuidsNeedingImages.add(message.uuid);
                    }
                }
                // Messages of any origin other than another user or the show get no sender data.
                MessageOrigin origin = message.origin;
                if (origin == MessageOrigin.OTHER_USER) {
                    User2 sender = (User2) viewModel.usersById.get(message.fromUserId);
                    if (sender != null) {
                        // Another user's messages show the nickname after a tilde, so "ann"
                        // becomes "~ann", with that user's profile image as avatar; an unknown
                        // sender is collected for loadUsers instead.
                        String senderName = "~" + sender.nickname;
                        ImageMeta avatar = (ImageMeta) viewModel.imageMetaMap.get(new ImageKey("USER_PROFILE", sender.id));
                        content.senderData = new ChatMessageSenderData(senderName, avatar);
                    } else if (!viewModel.requestedUserIds.contains(message.fromUserId) && !missingUserIds.contains(message.fromUserId)) {
                        missingUserIds.add(Long.valueOf(message.fromUserId));
                    }
                } else if (origin == MessageOrigin.SHOW) {
                    Show show = viewModel.show;
                    if (show != null) {
                        // The show's chat nickname is used when it is non-empty and its name
                        // otherwise, with the show cover as avatar; nothing is set while the show
                        // is not loaded.
                        String senderName = show.chatNickname.length() > 0 ? show.chatNickname : show.name;
                        ImageMeta cover = (ImageMeta) viewModel.imageMetaMap.get(new ImageKey("SHOW_COVER", show.id));
                        content.senderData = new ChatMessageSenderData(senderName, cover);
                    }
                }
                // Only one of inChat and asInfo can be true, since one needs a non-sticky message
                // and the other a sticky one.
                if (inChat) {
                    viewModel.chatMessageContents.put(message.uuid, content);
                }
                if (asInfo) {
                    viewModel.infoMessageContents.put(message.uuid, content);
                }
            }
        }
        // The uuids are recorded before the single subscription call, so the next pass reads their
        // metadata instead of subscribing again.
        if (!uuidsNeedingImages.isEmpty()) {
            viewModel.imageMessageUuids.addAll(uuidsNeedingImages);
            viewModel.chatMessageService.subscribeToChatMessages(uuidsNeedingImages, viewModel.chatMessageCallback, viewModel.helper);
        }
        // loadUsers skips a batch whose every id was requested before.
        if (!missingUserIds.isEmpty()) {
            viewModel.loadUsers(missingUserIds);
        }
        // Each batch of missing surveys is recorded as requested before its source is added, so a
        // pass that runs before the source delivers does not collect these keys again. The source
        // stays attached to dataMediator.
        if (!missingSurveyUuids.isEmpty() && !missingSurveyUuids.isEmpty() && !viewModel.requestedSurveyIds.containsAll(missingSurveyUuids)) {
            viewModel.requestedSurveyIds.addAll(missingSurveyUuids);
            MediatorLiveData mediator = viewModel.dataMediator;
            // The survey DAO returns LiveData for the given uuids, which is observed through
            // callback case 2.
            LiveData source = viewModel.surveyService.surveyDao.loadByChatMessageUuids(missingSurveyUuids);
            ViewModelCallback callback = new ViewModelCallback(viewModel, 2);
            mediator.addSource(source, new FunctionObserverWrapper(4, callback));
        }
        if (!missingPurchasedItemUuids.isEmpty() && !missingPurchasedItemUuids.isEmpty() && !viewModel.requestedPurchasedItemIds.containsAll(missingPurchasedItemUuids)) {
            viewModel.requestedPurchasedItemIds.addAll(missingPurchasedItemUuids);
            MediatorLiveData mediator = viewModel.dataMediator;
            PurchasedItemCollectionDao dao = viewModel.purchasedItemCollectionService.purchasedItemCollectionDao;
            // The IN list gets one placeholder per uuid: three uuids give "in (?,?,?)", and
            // acquire is told the same argument count.
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid in (");
            int size = missingPurchasedItemUuids.size();
            StringUtil.appendPlaceholders(builder, size);
            String sql = builder.append(")").toString();
            TreeMap queryPool = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, size);
            // Room binds arguments starting at 1, in the order of the uuid list; a null uuid binds
            // SQL NULL.
            int index = 1;
            for (String uuid : (ArrayList<String>) missingPurchasedItemUuids) {
                if (uuid == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindString(index, uuid);
                }
                index++;
            }
            // Room's invalidation tracker reruns the query in a transaction whenever any of the
            // four listed tables changes, so later changes to the purchased items reach the same
            // source.
            LiveData source = dao.database.getInvalidationTracker().createLiveData(new String[]{"purchased_item_property", "purchased_item",
                    "purchased_item_collection", "chat_message_x_purchased_item_collection"}, true,
                    new ChatMessageProductLoader(dao, statement, 1));
            ViewModelCallback callback = new ViewModelCallback(viewModel, 0);
            mediator.addSource(source, new FunctionObserverWrapper(4, callback));
        }
        // Shop products use a DAO method that returns LiveData directly, observed through callback
        // case 1.
        if (!missingShopProductUuids.isEmpty() && !missingShopProductUuids.isEmpty() && !viewModel.requestedShopProductIds.containsAll(missingShopProductUuids)) {
            viewModel.requestedShopProductIds.addAll(missingShopProductUuids);
            MediatorLiveData mediator = viewModel.dataMediator;
            LiveData source = viewModel.shopProductService.shopProductDao.observeChatMessageShopProducts(missingShopProductUuids);
            ViewModelCallback callback = new ViewModelCallback(viewModel, 1);
            mediator.addSource(source, new FunctionObserverWrapper(4, callback));
        }
        if (!missingTimetableUuids.isEmpty() && !missingTimetableUuids.isEmpty() && !viewModel.requestedTimetableIds.containsAll(missingTimetableUuids)) {
            viewModel.requestedTimetableIds.addAll(missingTimetableUuids);
            MediatorLiveData mediator = viewModel.dataMediator;
            TimetableDao dao = viewModel.timetableService.timetableDao;
            StringBuilder builder = new StringBuilder();
            // Timetables are queried the same way as purchased item collections, with their own
            // three tables watched and callback case 3.
            builder.append("SELECT * FROM  chat_message_x_timetable  WHERE chatMessageUuid in (");
            int size = missingTimetableUuids.size();
            StringUtil.appendPlaceholders(builder, size);
            String sql = builder.append(")").toString();
            TreeMap queryPool = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, size);
            int index = 1;
            for (String uuid : (ArrayList<String>) missingTimetableUuids) {
                if (uuid == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindString(index, uuid);
                }
                index++;
            }
            LiveData source = dao.database.getInvalidationTracker().createLiveData(new String[]{"timetable_time_slot", "timetable", "chat_message_x_timetable"}, true,
                    new androidx.camera.core.impl.utils.executor.DaoTask(dao, 5, statement));
            ViewModelCallback callback = new ViewModelCallback(viewModel, 3);
            mediator.addSource(source, new FunctionObserverWrapper(4, callback));
        }
        // Finds the first message that is a CAROUSEL, is not sticky and has flag bit 1 clear:
        // flags 3 skips a message, flags 2 accepts it. The loop ends with null when none matches
        // or when messages is null.
        Iterable allMessages = viewModel.messages;
        ChatMessage carouselMessage;
        if (allMessages != null) {
            Iterator iterator = allMessages.iterator();
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    ChatMessage candidateMessage = (ChatMessage) candidate;
                    if (candidateMessage.getMessageType() != ChatMessageType.CAROUSEL || candidateMessage.sticky || (candidateMessage.getFlags() & 1) == 1) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                carouselMessage = (ChatMessage) candidate;
                break;
            }
        } else {
            carouselMessage = null;
        }
        // The carousel message is only published once
        if (carouselMessage != null && !viewModel.carouselShown) {
            viewModel.carouselMessageLive.postValue(carouselMessage);
            viewModel.carouselShown = true;
        }
        // Passing false keeps the group shape cached at the last full regrouping, unless nothing
        // is shown yet.
        viewModel.rebuildMessageGroups(false);
        Collection collection = viewModel.infoMessageContents.values();
        // Info contents are ordered by SortByOrder(19) and the header is put at index 0, so the
        // header is first even before the show loads.
        ArrayList infoContents = CollectionUtils2.toArrayList(CollectionUtils2.sortedWith(com.google.common.reflect.f_2.w(collection), new SortByOrder(19)));
        infoContents.add(0, viewModel.showHeaderItem);
        // postValue may be called from any thread; if several posts happen before the main thread
        // runs, only the last value is delivered.
        viewModel.contentLive.postValue(infoContents);
    }

    /**
     * Rebuilds one QueueItemContent per queued item, in queue order, and posts them; the list is
     * empty when the queue is not loaded.
     */
    public static final void refreshQueueItems(ChatViewModel viewModel) {
        ArrayList items = new ArrayList();
        Iterable queueItems = viewModel.queueItems;
        if (queueItems != null) {
            for (QueueItem queueItem : (Iterable<QueueItem>) queueItems) {
                QueueItemContent content = new QueueItemContent(queueItem);
                // Only queued photo messages carry an image. The first pass starts a load keyed by
                // QUEUE_ITEM and the item id and records the id; later passes read the loaded
                // meta. Until that meta exists the content has no image.
                if (queueItem.type == QueueItemType.ADD_CHAT_MESSAGE_WITH_PHOTO) {
                    ArrayList queuedImageIds = viewModel.queuedImageIds;
                    if (queuedImageIds.contains(queueItem.id)) {
                        content.imageMeta = (ImageMeta) viewModel.imageMetaMap.get(new ImageKey("QUEUE_ITEM", queueItem.id));
                    } else {
                        long id = queueItem.id;
                        queuedImageIds.add(Long.valueOf(id));
                        ImageKey key = new ImageKey("QUEUE_ITEM", id);
                        viewModel.queueService.imageLoader.load(key, viewModel.queueSuccessCallback, viewModel.helper);
                    }
                }
                items.add(content);
            }
        }
        viewModel.queueItemsLive.postValue(items);
    }

    /**
     * Refills the shared header with the show, its SHOW_BACKGROUND image and the chat members,
     * then posts the info list with the header first; unless both the chat state and the show are
     * present, nothing changes and nothing is posted.
     */
    public static final void refreshShowHeader(ChatViewModel viewModel) {
        ChatRoomState chatRoomState = viewModel.chatRoomState;
        Show show = viewModel.show;
        if (chatRoomState != null && show != null) {
            ShowHeaderItem header = viewModel.showHeaderItem;
            header.show = show;
            HashMap map = viewModel.imageMetaMap;
            header.background = (ImageMeta) map.get(new ImageKey("SHOW_BACKGROUND", show.id));
            AppUser appUser = viewModel.appUserService.cachedAppUser;
            Long appUserId = appUser != null ? appUser.serverId : null;
            // Header members come from buildUserItems, so they carry no profile images and no
            // invitees, unlike the member list built for purchased item collections.
            header.users = viewModel.buildUserItems(chatRoomState.chat, appUserId);
            Collection collection = viewModel.infoMessageContents.values();
            ArrayList infoContents = CollectionUtils2.toArrayList(CollectionUtils2.sortedWith(com.google.common.reflect.f_2.w(collection), new SortByOrder(19)));
            infoContents.add(0, header);
            viewModel.contentLive.postValue(infoContents);
        }
    }

    /**
     * Returns the first stored answer for question j2 of survey str, but only when that answer's
     * chatId equals l2. The result is null when the survey or question has no entry, the list is
     * empty, l2 is null, or the ids differ: with l2 = 5 and a first answer whose chatId is 6, the
     * result is null.
     */
    public final SurveyAnswer findSurveyAnswer(String str, long j2, Long l2) {
        List list;
        Map map = (Map) this.answersByQuestion.get(str);
        if (map == null || (list = (List) map.get(j2)) == null || list.isEmpty()) {
            return null;
        }
        if (l2 == null) {
            return null;
        }
        if (((SurveyAnswer) list.get(0)).chatId != l2.longValue()) {
            return null;
        }
        return (SurveyAnswer) list.get(0);
    }

    /**
     * Lists the loaded members of chat.userIds in that order, marking the one whose id equals l2
     * as APP_USER and the rest as CHAT_USER. chat.userIds is iterated directly, so it must be
     * non-null; ids missing from usersById are skipped and not requested.
     */
    public final ArrayList buildUserItems(Chat chat, Long l2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = chat.userIds.iterator();
        while (it.hasNext()) {
            long jLongValue = ((Number) it.next()).longValue();
            User2 user = (User2) this.usersById.get(Long.valueOf(jLongValue));
            if (user != null) {
                UserType userType = UserType.CHAT_USER;
                if (l2 != null && l2.longValue() == jLongValue) {
                    userType = UserType.APP_USER;
                }
                InviteContact inviteContact = new InviteContact(user, userType);
                if (user.phoneNumber == null) {
                    inviteContact.phoneContact = null;
                }
                arrayList.add(inviteContact);
            }
        }
        return arrayList;
    }

    /**
     * Applies one edit to the answers of a survey question, updates the survey's status in place,
     * then returns the survey's rebuilt answer list. BUTTONS and DETAIL_VIEW_SELECTOR questions
     * toggle a chosen value and TEXT questions set their text. Any other type, or an id matching
     * no question, leaves the answers as they are, but the list is still rebuilt.
     */
    public final ArrayList updateSurveyAnswer(SurveyFull surveyFull, long questionId, String value) {
        Long userId = this.currentUserId;
        if (userId != null) {
            Survey survey = surveyFull.getSurvey();
            HashMap answersBySurvey = this.answersByQuestion;
            String surveyUuid = survey.chatMessageUuid;
            Map questionAnswers = (Map) answersBySurvey.get(surveyUuid);
            // Missing survey and question levels are created and stored, so even an edit that
            // changes nothing leaves an empty list for the question.
            if (questionAnswers == null) {
                questionAnswers = new HashMap<>();
                answersBySurvey.put(surveyUuid, questionAnswers);
            }
            List answers = (List) questionAnswers.get(questionId);
            if (answers == null) {
                answers = new ArrayList<>();
                questionAnswers.put(questionId, answers);
            }
            // The question is found by id within this survey; when none matches, question stays
            // null and all the type checks below see null.
            Iterator iterator = surveyFull.questions.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                if (((SurveyQuestionFull) found).getQuestion().id == questionId) {
                    break;
                }
            }
            SurveyQuestionFull match = (SurveyQuestionFull) found;
            SurveyQuestion question;
            if (match != null) {
                question = match.getQuestion();
            } else {
                question = null;
            }
            // A null question is neither BUTTONS nor DETAIL_VIEW_SELECTOR, so it takes this
            // branch, and since it is not TEXT nothing is changed.
            if ((question != null ? question.getType() : null) != SurveyQuestionType.BUTTONS
                    && (question != null ? question.getType() : null) != SurveyQuestionType.DETAIL_VIEW_SELECTOR) {
                if ((question != null ? question.getType() : null) == SurveyQuestionType.TEXT) {
                    long userIdValue = userId;
                    // A text question keeps a single answer: it is created once and its value is
                    // overwritten on each edit.
                    if (answers.isEmpty()) {
                        answers.add(new SurveyAnswer(questionId, userIdValue));
                    }
                    ((SurveyAnswer) answers.get(0)).valueString = value;
                    // The survey counts as filled when every question has a non-empty first answer
                    boolean allFilled = true;
                    // Only questions with an entry in this survey's map are checked, so questions
                    // never touched do not stop the survey from counting as filled, while an entry
                    // with an empty list or an empty first value does. Text "" on one of two
                    // entries leaves allFilled false.
                    for (Map.Entry entry : (Set<Map.Entry>) questionAnswers.entrySet()) {
                        List entryAnswers = (List) entry.getValue();
                        if (!entryAnswers.isEmpty() && !Checks.areEqual(((SurveyAnswer) entryAnswers.get(0)).valueString, "")) {
                            continue;
                        }
                        allFilled = false;
                    }
                    // Filling moves NEW to FILLED and CHANGED_NOT_FILLED to CHANGED; un-filling
                    // moves CHANGED to CHANGED_NOT_FILLED and FILLED to NEW; any other status
                    // stays as it is.
                    if (allFilled) {
                        if (surveyFull.getSurvey().status == SurveyState.NEW) {
                            surveyFull.getSurvey().status = SurveyState.FILLED;
                        } else if (surveyFull.getSurvey().status == SurveyState.CHANGED_NOT_FILLED) {
                            surveyFull.getSurvey().status = SurveyState.CHANGED;
                        }
                    } else if (surveyFull.getSurvey().status == SurveyState.CHANGED) {
                        surveyFull.getSurvey().status = SurveyState.CHANGED_NOT_FILLED;
                    } else if (surveyFull.getSurvey().status == SurveyState.FILLED) {
                        surveyFull.getSurvey().status = SurveyState.NEW;
                    }
                }
            } else {
                // A choice edit builds a candidate answer holding the value; size is the answer
                // count before the edit.
                SurveyAnswer answer = new SurveyAnswer(questionId, userId.longValue());
                answer.valueString = value;
                int min = question.minimumValue;
                int size = answers.size();
                selection:
                {
                    search:
                    {
                        // When a stored answer already has this value, the removal below runs and
                        // the count rules are skipped.
                        if (!answers.isEmpty()) {
                            Iterator answerIterator = answers.iterator();
                            do {
                                if (!answerIterator.hasNext()) {
                                    break search;
                                }
                            } while (!Checks.areEqual(((SurveyAnswer) answerIterator.next()).valueString, answer.valueString));
                            // Selecting an already chosen value deselects it
                            ListRemoval.removeAll(answers, new BaseCallback(3, answer));
                            break selection;
                        }
                    }
                    int max = question.maximumValue;
                    // A single-choice question that already has its one answer swaps it for the
                    // new one; otherwise the value is added only while fewer than maximumValue are
                    // chosen. With max 3 and three chosen, a fourth is ignored; with max 1 and one
                    // chosen, it is replaced.
                    if (max == 1 && size == max) {
                        answers.clear();
                        answers.add(answer);
                    } else if (max > size) {
                        answers.add(answer);
                    }
                }
                int newSize = answers.size();
                // The status follows the count after the edit, compared with minimumValue: with
                // min 2, going from one to two choices moves NEW to FILLED.
                if (newSize >= min) {
                    if (surveyFull.getSurvey().status == SurveyState.NEW) {
                        surveyFull.getSurvey().status = SurveyState.FILLED;
                    } else if (surveyFull.getSurvey().status == SurveyState.CHANGED_NOT_FILLED) {
                        surveyFull.getSurvey().status = SurveyState.CHANGED;
                    }
                } else if (newSize < min) {
                    // Below the minimum, CHANGED becomes CHANGED_NOT_FILLED and every other
                    // status, FILLED included, becomes NEW.
                    if (surveyFull.getSurvey().status == SurveyState.CHANGED) {
                        surveyFull.getSurvey().status = SurveyState.CHANGED_NOT_FILLED;
                    } else {
                        surveyFull.getSurvey().status = SurveyState.NEW;
                    }
                }
            }
            // The list is rebuilt from this survey's question map only, with the same id that new
            // answers are created with.
            return buildSurveyAnswers(surveyFull, questionAnswers, userId);
        }
        return null;
    }

    /**
     * Fetches the chat's messages when the chat is loaded and joined, but only after a minimum
     * interval has passed since the manager's last fetch. The interval is 200 ms right after a
     * socket event, one day in the case described below, and otherwise a clamped override or 2 or
     * 10 seconds. The manager's trigger, fallback flag and fetch time are read and written
     * directly here.
     */
    public final void fetchNewMessages() {
        ChatRoomState chatRoomState = this.chatRoomState;
        Chat chat;
        if (chatRoomState != null) {
            chat = chatRoomState.chat;
        } else {
            chat = null;
        }
        LocalChatState membership;
        enums.ChatJoinState status;
        if (chatRoomState != null && (membership = chatRoomState.localChatState) != null) {
            status = membership.chatPresenceState;
        } else {
            status = null;
        }
        // A chat not yet loaded, or any presence state other than JOINED, fetches nothing.
        if (chat != null && status == enums.ChatJoinState.JOINED) {
            ViewModelCallback callback = new ViewModelCallback(this, 8);
            ChatMessageManager manager = this.chatMessageService;
            long chatId = chat.chatId;
            RemoteConfig remoteConfig = manager.remoteConfig;
            boolean socketEventsEnabled = remoteConfig.getBoolean("retrieveChatMessagesOnSocketEventAndroid");
            boolean pollingEnabled = manager.remoteConfig.getBoolean("retrieveChatMessagesWithPollingAndroid");
            // A missing socket counts as disconnected.
            io.socket.client.Socket socket = manager.socketService.socket;
            boolean connected;
            if (socket != null) {
                connected = socket.connected();
            } else {
                connected = false;
            }
            // Minimum time since the last fetch before fetching again
            long interval;
            // A pending socket event is consumed here, so the next call falls back to the other
            // rules; it sets the trigger to SOCKET_EVENT and allows a fetch 200 ms after the last
            // one.
            if (socketEventsEnabled && connected && manager.socketService.hasPendingEvent) {
                manager.socketService.hasPendingEvent = false;
                manager.connectionState = FetchTrigger.SOCKET_EVENT;
                manager.isPollingFallback = false;
                interval = 200L;
            } else if (!pollingEnabled && (!socketEventsEnabled || connected) && manager.hasFetched) {
                // With polling off, socket events either off or the socket connected, and at least
                // one fetch done, the wait is 86,400,000 ms, one day, so while that holds this
                // method fetches at most once a day.
                interval = 86400000L;
            } else {
                // A trigger of OPEN_CHAT or SOCKET_CONNECTION is kept; any other becomes POLLING,
                // with isPollingFallback true exactly when the polling flag is off.
                if (manager.connectionState != FetchTrigger.OPEN_CHAT && manager.connectionState != FetchTrigger.SOCKET_CONNECTION) {
                    manager.connectionState = FetchTrigger.POLLING;
                    manager.isPollingFallback = !pollingEnabled;
                }
                // The override interval comes from the raw remote config values and counts as 0
                // when absent; it is used only when the override flag is on.
                boolean useOverride = manager.remoteConfig.getBoolean("useOverrideNewChatMessagesIntervalAndroid");
                Long overrideInterval = (Long) manager.remoteConfig.values.get("overrideNewChatMessagesIntervalMsAndroid");
                if (overrideInterval != null) {
                    interval = overrideInterval;
                } else {
                    interval = 0L;
                }
                // The override is clamped into 200 to 120,000 ms: 50 becomes 200, 500,000 becomes
                // 120,000, and 5,000 stays. LongRange is not a ClosedFloatingPointRange, so the
                // clamping happens in the else branch.
                if (useOverride) {
                    LongRange range = new LongRange(200L, 120000L);
                    if ((Object) range instanceof ClosedFloatingPointRange) {
                        interval = ((Number) RangesKt.coerceIn(interval, (ClosedFloatingPointRange) (Object) range)).longValue();
                    } else {
                        if (range.isEmpty()) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
                        }
                        if (interval < 200L) {
                            interval = 200L;
                        } else if (interval > range.getLast()) {
                            interval = range.getLast();
                        }
                    }
                } else {
                    // Without the override, a last update less than 10 s ago allows a fetch every
                    // 2,000 ms, and an older one every 10,000 ms: an update 3 s ago gives 2,000.
                    long sinceLastMessage = System.currentTimeMillis() - manager.lastUpdateTime;
                    interval = 10000L;
                    if (sinceLastMessage < 10000L) {
                        interval = 2000L;
                    }
                }
            }
            // The trigger and fallback flag are captured for the success handler before the
            // trigger is reset below.
            FetchTrigger trigger = manager.connectionState;
            boolean pollingFallback = manager.isPollingFallback;
            // With the last fetch at t and an interval of 2,000 ms, no fetch happens before t +
            // 2,001 ms; refreshChatMessages(true) zeroes lastFetchTime so that this test passes.
            if (System.currentTimeMillis() > manager.lastFetchTime + interval) {
                long currentTimeMillis = System.currentTimeMillis();
                // A second test with the fresh time keeps fetches at least 200 ms apart;
                // lastFetchTime is set before the request, so calls made while it is in flight
                // wait out the interval again.
                if (currentTimeMillis > manager.lastFetchTime + 200L) {
                    MessagesSyncHandler onSuccess = new MessagesSyncHandler(manager, callback, chatId, trigger, pollingFallback);
                    ChatMessagesFailureHandler onFailure = new ChatMessagesFailureHandler(manager, callback, chatId);
                    manager.lastFetchTime = currentTimeMillis;
                    manager.chatMessageApiFacade.getChatMessages(chatId, onSuccess, onFailure);
                }
                // Once the interval has passed, the trigger goes back to NONE even if the 200 ms
                // test skipped the fetch.
                manager.connectionState = FetchTrigger.NONE;
            }
        }
    }

    /**
     * Writes a copy of the chat's local state chosen by mode, 1 or anything else; the two copies
     * differ only in the last copy argument. The write runs on the background dispatcher and only
     * when the copy differs from the current state, so repeating a selection writes nothing.
     * Without a chat state or local state nothing happens.
     */
    public final void updateMembership(int mode) {
        ChatRoomState chatRoomState = this.chatRoomState;
        if (chatRoomState != null) {
            LocalChatState membership = chatRoomState.localChatState;
            if (membership != null) {
                LocalChatState updated;
                if (mode == 1) {
                    updated = LocalChatState.copy(membership, 0L, 0L, 0L, null, null, 115);
                } else {
                    updated = LocalChatState.copy(membership, 0L, 0L, 0L, null, null, 111);
                }
                if (!Checks.areEqual(membership, updated)) {
                    com.bumptech.glide.e_2.Z(AppScope.INSTANCE, DispatcherProvider.background, null, new UpdateMembershipTask(this.chatService, updated, null), 2);
                }
            }
        }
    }

    /**
     * Requests users that are not loaded yet. An empty list, or a batch whose every id was
     * requested before, does nothing. Otherwise the whole batch, already requested ids included,
     * is recorded, fetched in the background through MissingUserFetcher, and observed from the
     * user DAO through callback case 4.
     */
    public final void loadUsers(List list) {
        if (list.isEmpty()) {
            return;
        }
        ArrayList arrayList = this.requestedUserIds;
        if (arrayList.containsAll(list)) {
            return;
        }
        arrayList.addAll(list);
        UserRepository userRepository = this.userService;
        com.bumptech.glide.e_2.Z(AppScope.INSTANCE, DispatcherProvider.background, null, new MissingUserFetcher(list, userRepository, null), 2);
        this.dataMediator.addSource(this.userService.userDao.loadByIds(list), new FunctionObserverWrapper(4, new ViewModelCallback(this, 4)));
    }

    /**
     * Orders the chat contents, folds runs of three or more captionless photos from one sender
     * into a single list content, sets startsGroup, endsGroup and showAvatar on each entry and
     * posts the result. With z false and a non-empty list already shown, the photo groups are cut
     * back to the count and last group size cached at the last full regrouping, so photos added
     * after that appear singly and do not reshape the groups already shown.
     */
    public final void rebuildMessageGroups(boolean z) {
        Collection collectionValues = this.chatMessageContents.values();
        // The contents are sorted by SortByOrder(18) into a new list, which the rest of the method
        // edits in place.
        ArrayList listD = CollectionUtils2.toArrayList(CollectionUtils2.sortedWith(com.google.common.reflect.f_2.w(collectionValues), new SortByOrder(18)));
        MediatorLiveData chatMessages = this.chatMessagesLive;
        List currentMessages = (List) chatMessages.getValue();
        boolean fullRebuild = z || currentMessages == null || currentMessages.isEmpty();
        // Consecutive captionless photos from the same sender within five minutes form a group of at least three
        ArrayList arrayList = new ArrayList();
        // Grouping starts with one empty group; the last group is always the open one, and only
        // captionless photos are ever put into groups.
        arrayList.add(new ArrayList());
        Iterator it = listD.iterator();
        while (it.hasNext()) {
            ChatMessageContent chatMessageContent = (ChatMessageContent) it.next();
            // The last group is never null, since the list of groups is never emptied inside the
            // loop.
            ArrayList arrayList2 = (ArrayList) CollectionUtils2.lastOrNull(arrayList);
            if (arrayList2 == null) {
                continue;
            }
            ChatMessageContent chatMessageContent2 = (ChatMessageContent) CollectionUtils2.lastOrNull(arrayList2);
            // An empty open group takes any captionless photo. Otherwise a photo joins when the
            // group's last photo has the same origin and sender and was created at most 300,000 ms
            // (five minutes) earlier: photos at 10:00, 10:02 and 10:04 form one run, but a photo
            // at 10:10 does not join a run ending at 10:04. The gap is measured from the previous
            // photo, not from the first.
            if (chatMessageContent2 != null) {
                boolean sameGroup = false;
                if (chatMessageContent.message.getMessageType() == ChatMessageType.PHOTO) {
                    ChatMessage chatMessage = chatMessageContent.message;
                    String str = chatMessage.body;
                    if (str == null || str.length() == 0) {
                        ChatMessage chatMessage2 = chatMessageContent2.message;
                        sameGroup = chatMessage2.origin == chatMessage.origin && chatMessage2.fromUserId == chatMessage.fromUserId
                                && chatMessage2.createdAt.getTime() + 300000 >= chatMessage.createdAt.getTime();
                    }
                }
                if (!sameGroup) {
                    // A run that does not continue is kept only if it holds three or more photos;
                    // a shorter run is cleared and reused, so a text between two photos breaks
                    // them apart.
                    if (arrayList2.size() >= 3) {
                        arrayList2 = new ArrayList();
                        arrayList.add(arrayList2);
                    } else {
                        arrayList2.clear();
                    }
                }
            }
            // The current entry is added only when it is a captionless photo, starting or
            // extending the open run.
            if (chatMessageContent.message.getMessageType() == ChatMessageType.PHOTO) {
                String str2 = chatMessageContent.message.body;
                if (str2 == null || str2.length() == 0) {
                    arrayList2.add(chatMessageContent);
                }
            }
        }
        // A final run of fewer than three is dropped, which also removes the initial empty group
        // when no run formed.
        ArrayList arrayList3 = (ArrayList) CollectionUtils2.lastOrNull(arrayList);
        if (arrayList3 != null && arrayList3.size() < 3) {
            arrayList.remove(arrayList3);
        }
        // A full regrouping records the shape it found; with no groups, cachedLastGroupSize keeps
        // its previous value.
        if (fullRebuild) {
            this.cachedGroupCount = arrayList.size();
            if (arrayList.size() > 0) {
                this.cachedLastGroupSize = ((ArrayList) CollectionUtils2.last(arrayList)).size();
            }
        } else {
            // Incremental regrouping drops groups past the cached count and trims the last
            // remaining group to the cached size. With 2 groups cached and 4 photos in the last, a
            // new result of 3 groups with 5 photos in the second keeps two groups and cuts the
            // second back to 4.
            if (arrayList.size() > this.cachedGroupCount) {
                arrayList.subList(this.cachedGroupCount, arrayList.size()).clear();
            }
            if (arrayList.size() > 0 && ((ArrayList) CollectionUtils2.last(arrayList)).size() > this.cachedLastGroupSize) {
                ((ArrayList) CollectionUtils2.last(arrayList)).subList(this.cachedLastGroupSize, ((ArrayList) CollectionUtils2.last(arrayList)).size()).clear();
            }
        }
        arrayList.size();
        // Each group becomes one list content carrying its last photo's message and sender data.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ArrayList arrayList4 = (ArrayList) it2.next();
            ChatMessageContent chatMessageContent3 = (ChatMessageContent) CollectionUtils2.last(arrayList4);
            ChatMessageListContent chatMessageListContent = new ChatMessageListContent(chatMessageContent3.message);
            chatMessageListContent.senderData = chatMessageContent3.senderData;
            chatMessageListContent.items.addAll(arrayList4);
            // The list content is inserted before the group's first photo and the photos are then
            // removed, so it takes their place: [T, A, B, C] becomes [T, L, A, B, C] and then [T,
            // L].
            listD.add(listD.indexOf(CollectionUtils2.first(arrayList4)), chatMessageListContent);
            listD.removeAll(arrayList4);
        }
        int i8 = 0;
        for (Object obj : listD) {
            int i9 = i8 + 1;
            // i8 can only be negative after the index overflows int.
            if (i8 < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ChatMessageContent chatMessageContent4 = (ChatMessageContent) obj;
            ChatMessageContent chatMessageContent5 = (ChatMessageContent) CollectionUtils2.getOrNull(listD, i8 - 1);
            ChatMessageContent chatMessageContent6 = (ChatMessageContent) CollectionUtils2.getOrNull(listD, i9);
            // An entry starts a group when there is no previous entry, the origin or sender
            // differs, or the two were created more than 300,000 ms apart; endsGroup applies the
            // same rule to the next entry. Two messages from one sender 4 minutes apart share a
            // group, while 6 minutes apart splits it. A list content is compared using its last
            // photo's message.
            if (chatMessageContent5 == null || chatMessageContent4.message.origin != chatMessageContent5.message.origin || chatMessageContent4.message.fromUserId != chatMessageContent5.message.fromUserId) {
                chatMessageContent4.startsGroup = true;
            } else {
                Date oldestDate = chatMessageContent4.message.createdAt;
                Date newestDate = chatMessageContent5.message.createdAt;
                chatMessageContent4.startsGroup = Math.abs(newestDate.getTime() - oldestDate.getTime()) > 300000;
            }
            if (chatMessageContent6 == null || chatMessageContent4.message.origin != chatMessageContent6.message.origin || chatMessageContent4.message.fromUserId != chatMessageContent6.message.fromUserId) {
                chatMessageContent4.endsGroup = true;
            } else {
                Date oldestDate2 = chatMessageContent4.message.createdAt;
                Date newestDate2 = chatMessageContent6.message.createdAt;
                if (Math.abs(newestDate2.getTime() - oldestDate2.getTime()) > 300000) {
                    chatMessageContent4.endsGroup = true;
                } else {
                    chatMessageContent4.endsGroup = false;
                }
            }
            // Avatars are shown on the last message of a group from another user or the show
            chatMessageContent4.showAvatar = chatMessageContent4.endsGroup
                    && (chatMessageContent4.message.origin == MessageOrigin.OTHER_USER || chatMessageContent4.message.origin == MessageOrigin.SHOW);
            i8 = i9;
        }
        chatMessages.postValue(listD);
    }

    /**
     * Builds a fresh cover item with the chat state, show, SHOW_COVER image and members, and posts
     * it to dataMediator, where getChatContent picks it up; without the chat state or the show
     * nothing is posted.
     */
    public final void loadShowCover() {
        ChatRoomState chatRoomState = this.chatRoomState;
        Show show = this.show;
        if (chatRoomState == null || show == null) {
            return;
        }
        ShowCoverItem showCoverItem = new ShowCoverItem(chatRoomState, show);
        HashMap map = this.imageMetaMap;
        showCoverItem.image = (ImageMeta) map.get(new ImageKey("SHOW_COVER", show.id));
        AppUserManager appUserManager = this.appUserService;
        AppUser appUser = appUserManager.cachedAppUser;
        showCoverItem.users = buildUserItems(chatRoomState.chat, appUser != null ? appUser.serverId : null);
        this.dataMediator.postValue(showCoverItem);
    }

    /** Rebuilds the chat's message contents from what is loaded now (see refreshMessageContents). */
    public final void rebuildChatState() {
        refreshMessageContents(this);
    }

    /** Rebuilds the queued items (see refreshQueueItems). */
    public final void updateQueueItems() {
        refreshQueueItems(this);
    }

    /** Rebuilds the show header (see refreshShowHeader). */
    public final void updateShowHeader() {
        refreshShowHeader(this);
    }

    /** Starts fetching the chat's new messages (see fetchNewMessages). */
    public final void pollChatMessages() {
        fetchNewMessages();
    }

    /** The chat tab's messages, grouped and ordered as rebuildMessageGroups publishes them. */
    @SuppressWarnings("unchecked")
    public final LiveData<List<ChatMessageContent>> getChatMessages() {
        return (LiveData<List<ChatMessageContent>>) (LiveData) this.chatMessagesLive;
    }

    /** The info tab's items: the show header first, then the info messages in order. */
    @SuppressWarnings("unchecked")
    public final LiveData<List<chat.content.MessageContent>> getInfoItems() {
        return (LiveData<List<chat.content.MessageContent>>) (LiveData) this.contentLive;
    }

    /** The messages still waiting in the send queue, as refreshQueueItems publishes them. */
    @SuppressWarnings("unchecked")
    public final LiveData<List<QueueItemContent>> getQueuedChatMessages() {
        return (LiveData<List<QueueItemContent>>) (LiveData) this.queueItemsLive;
    }

    /** The info message contents, keyed as infoMessageContents is. */
    @SuppressWarnings("unchecked")
    public final Map<Object, ChatMessageContent> getInfoMessageContentMap() {
        return (Map<Object, ChatMessageContent>) infoMessageContents;
    }

    /** The header content (show, chat with local state, users, cover), made from each cover item; see getChatContent. */
    public MediatorLiveData<content.ChatContent> chatContentLive;
    /** Whether the app user is still in the chat, from the chat's local state; see getChatPresenceState. */
    public MediatorLiveData<types.ChatPresenceState> chatPresenceLive;
    /** Set to REQUEST when the screen is to check the location permission. */
    public final MutableLiveData<permission.PermissionRequestState> locationPermissionLive = new MutableLiveData<>();
    /** Set once observeChat has added the chat's sources, so a second call adds none. */
    public boolean isObservingChat;
    /**
     * Made on first use by getPermissionService and kept for the view model's life.
     */
    public LocationPermissionService locationPermissionService;

    /** Built on first use from every cover item loadShowCover publishes. */
    public final LiveData<content.ChatContent> getChatContent() {
        if (chatContentLive == null) {
            MediatorLiveData<content.ChatContent> live = new MediatorLiveData<>();
            // Only ShowCoverItem values are turned into content; any other value of dataMediator
            // is ignored, and each cover item yields a new ChatContent.
            live.addSource(dataMediator, value -> {
                if (value instanceof ShowCoverItem) {
                    ShowCoverItem item = (ShowCoverItem) value;
                    live.setValue(new content.ChatContent(item.show, item.details, (List<InviteContact>) item.users, item.image));
                }
            });
            chatContentLive = live;
        }
        return chatContentLive;
    }

    /** A REMOVED local state gives REMOVED, any other stored state PRESENT; repeated values are not published again. */
    public final LiveData<types.ChatPresenceState> getChatPresenceState() {
        if (chatPresenceLive == null) {
            MediatorLiveData<types.ChatPresenceState> live = new MediatorLiveData<>();
            live.addSource(getChatContent(), chatContent -> {
                ChatRoomState state = chatContent != null ? chatContent.getChatWithLocalState() : null;
                app.chat.model.LocalChatState localChatState = state != null ? state.localChatState : null;
                // Content without a chat state or a local state leaves the presence value
                // unchanged.
                if (localChatState != null) {
                    types.ChatPresenceState presence = localChatState.chatPresenceState == enums.ChatJoinState.REMOVED
                            ? types.ChatPresenceState.REMOVED : types.ChatPresenceState.PRESENT;
                    if (live.getValue() != presence) {
                        live.setValue(presence);
                    }
                }
            });
            chatPresenceLive = live;
        }
        return chatPresenceLive;
    }

    /** The chat with its local state as last observed (case 9 of ViewModelLambda); null before that. */
    public final ChatRoomState getChatWithLocalState() {
        return this.chatRoomState;
    }

    /**
     * Only observeChat sets this, to REQUEST, when the permission helper says the check is due;
     * otherwise it has no value.
     */
    public final LiveData<permission.PermissionRequestState> getLocationPermissionState() {
        return locationPermissionLive;
    }

    /** The messages that left the chat since the last emission (case 10 of ViewModelLambda publishes them). */
    @SuppressWarnings("unchecked")
    public final LiveData<List<ChatMessage>> getRemovedChatMessages() {
        return (LiveData<List<ChatMessage>>) (LiveData) this.errorLive;
    }

    /** Whether the chat socket is connected, as the socket holder reports it. */
    @SuppressWarnings("unchecked")
    public final LiveData<Boolean> getSocketConnected() {
        return (LiveData<Boolean>) (LiveData) this.chatMessageService.socketService.connectionState;
    }

    /** The location permission helper for the screen, made on first use around the app user service. */
    public final LocationPermissionService getPermissionService() {
        if (locationPermissionService == null) {
            locationPermissionService = new LocationPermissionService(this.appUserService);
        }
        return locationPermissionService;
    }

    /** The stored answers per survey (survey uuid to question id to answers), as the survey answer observer fills them. */
    @SuppressWarnings("unchecked")
    public final Map<Object, Object> getAnswersBySurvey() {
        return (Map<Object, Object>) this.answersByQuestion;
    }

    /** Publishes changed survey answers: the message contents are rebuilt with them. */
    public static void publish(ChatViewModel viewModel) {
        refreshMessageContents(viewModel);
    }

    /** The answers being edited: survey uuid to question id to that question's answers. */
    @SuppressWarnings("unchecked")
    public final HashMap<String, HashMap<Long, ArrayList<SurveyAnswer>>> getSurveyAnswers() {
        return (HashMap<String, HashMap<Long, ArrayList<SurveyAnswer>>>) (HashMap) this.answersByQuestion;
    }

    /** Records a text or choice answer (see updateSurveyAnswer); null without a current user. */
    @SuppressWarnings("unchecked")
    public final ArrayList<SurveyAnswer> saveSurveyAnswer(SurveyFull surveyFull, long questionId, String value) {
        return (ArrayList<SurveyAnswer>) updateSurveyAnswer(surveyFull, questionId, value);
    }

    /** Fetches new messages; force clears the last fetch time first, so the interval does not hold the fetch back. */
    public final void refreshChatMessages(boolean force) {
        if (force) {
            this.chatMessageService.lastFetchTime = 0L;
        }
        fetchNewMessages();
    }

    /**
     * Starts observing the chat given by chatId: its state with the local state (case 9), its
     * messages (case 10) and its queued items (case 11), and asks for the location permission check
     * when it is due. Survey answers are kept under the chat id. Nothing happens without a chat id
     * or on a second call.
     */
    public final void observeChat() {
        Long id = this.chatId;
        if (id == null || this.isObservingChat) {
            return;
        }
        this.isObservingChat = true;
        this.currentUserId = id;
        // hasPendingRefresh takes the flag's value at this moment; later changes to
        // shouldSendStorageValues do not reach it.
        this.hasPendingRefresh = this.shouldSendStorageValues;
        // A MediatorLiveData observes its sources only while it is itself observed, so these
        // sources start delivering once something observes dataMediator, directly or through
        // getChatContent.
        this.dataMediator.addSource(this.chatService.observeChatRoomState(id), new FunctionObserverWrapper(4, new ViewModelCallback(this, 9)));
        this.dataMediator.addSource(this.chatMessageService.chatMessageDao.observeChatMessages(id), new FunctionObserverWrapper(4, new ViewModelCallback(this, 10)));
        this.dataMediator.addSource(this.queueService.getQueueItems(id), new FunctionObserverWrapper(4, new ViewModelCallback(this, 11)));
        // getPermissionService makes the helper on its first call; the state is set with setValue,
        // so this call must run on the main thread.
        if (getPermissionService().shouldRequest()) {
            this.locationPermissionLive.setValue(permission.PermissionRequestState.REQUEST);
        }
    }

    /**
     * Page 0 is the info tab, page 1 the chat tab: the selected tab's unread counters are cleared
     * in the stored local state (see updateMembership).
     */
    public final void onTabSelected(int position) {
        updateMembership(position);
    }

    /** Reports that the chat was opened from a notification of the given source, with the loaded show and chat. */
    public final void trackNotificationOpened(long chatId, notification.NotificationSource source, app.analytics2.AnalyticsTracker tracker) {
        app.tracking.JsonOptions params = new app.tracking.JsonOptions(14);
        // The show and the chat are added only when loaded, while the chat id and the source's
        // enum name are always added.
        if (this.show != null) {
            com.google.android.gms.measurement.internal.p0_2.c(params, this.show);
        }
        ChatRoomState state = this.chatRoomState;
        if (state != null && state.chat != null) {
            com.google.android.gms.measurement.internal.p0_2.b(params, state.chat);
        }
        params.put(Long.valueOf(chatId), "chatId", "chat_id");
        params.put("notificationSource", "notification_source", source.name());
        tracker.track(e.ChatMessageTypeKey.NOTIFICATION_OPEN, params);
    }
}
