package app.chat2;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import app.analytics2.AnalyticsTracker;
import app.chat.model.ChatMessage;
import chat.content.ChatMessageContent;
import chat.content.MessageContent;
import types.ChatMessageType;

import androidx.lifecycle.MediatorLiveData;

import app.activity.BaseViewModel;
import app.activity.FailureCallback;
import app.chat.model.Chat;
import app.chat.model.ImageMeta;
import app.chat.model.QueueItem;
import app.chat.model.Show;
import app.chat.sync.ChatMessageManager;
import app.chat.sync.ChatRepository;
import app.chat.sync.QueueSyncWorker;
import app.chat.sync.ShowRepository;
import di.AppComponent;
import image.ImageKey;
import enums.ImageType;
import enums.QueueItemType;
import chat.content.QueueItemContent;
import com.garvizo.close.channel.sdk.CloseChannelController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Holds the state behind the chat image screen: the queue items and messages it shows, the
 * selected item, and the chat and show, which stay null until first looked up.
 */
public final class ChatImageViewModel extends BaseViewModel {
    public final MediatorLiveData statusLiveData = new MediatorLiveData();
    public final MediatorLiveData itemsLiveData = new MediatorLiveData();
    public final TreeMap sortedCache = new TreeMap<>();
    /**
     * Ids in requestedIds are added before their load is started, so a later publish reads
     * imageCache instead of loading again.
     */
    public final ArrayList photoQueue = new ArrayList<>();
    public final ArrayList requestedIds = new ArrayList<>();
    public final HashMap imageCache = new HashMap<>();
    public Boolean isVisible;
    public final ChatMessageManager imageRepository;
    public final ChatRepository chatService;
    public final ShowRepository showService;
    public final QueueSyncWorker queueService;
    public final ChatMessageTypeKey successCallback = new ChatMessageTypeKey(this, 0);
    public final ChatMessageTypeKey retryCallback = new ChatMessageTypeKey(this, 1);
    /** Logs a failed image load; the page then shows no image. */
    public final FailureCallback failureCallback = new FailureCallback("ChatImageViewModel");
    public List queueItems;
    public List messages;
    public Long selectedId;
    public Chat chat;
    public Long chatId;
    public String chatTitle;
    public Show show;

    /**
     * All four services come from the shared AppComponent graph, so the channel controller must
     * have built that graph before this view model is created.
     */
    public ChatImageViewModel(Application application) {
        super(application);
        je.d_2.q("app", application);
        AppComponent appComponent = (AppComponent) CloseChannelController.Companion.getGraph$close_channel_release();
        imageRepository = (ChatMessageManager) appComponent.chatMessageManagerProvider.get();
        chatService = appComponent.chatRepository();
        showService = appComponent.showRepository();
        queueService = (QueueSyncWorker) appComponent.queueSyncWorkerProvider.get();
        appComponent.prepare();
    }

    /**
     * Rebuilds the whole list from queueItems on each call and posts it, even when empty. A null
     * queueItems publishes an empty list.
     */
    public static final void publishQueueItems(ChatImageViewModel viewModel) {
        viewModel.getClass();
        ArrayList list = new ArrayList<>();
        Iterable items = viewModel.queueItems;
        if (items != null) {
            for (QueueItem queueItem : (Iterable<QueueItem>) items) {
                QueueItemContent content = new QueueItemContent(queueItem);
                // Photo items use the cached image, or request it once per item id.
                if (queueItem.type == QueueItemType.ADD_CHAT_MESSAGE_WITH_PHOTO) {
                    ArrayList requested = viewModel.requestedIds;
                    // An id already requested reads imageCache; the entry may still be null if the
                    // load has not finished, and then the content has no image.
                    if (requested.contains(queueItem.id)) {
                        HashMap cache = viewModel.imageCache;
                        ImageType imageType = ImageType.QUEUE_ITEM;
                        long id = queueItem.id;
                        je.d_2.q("imageType", imageType);
                        content.imageMeta = (ImageMeta) cache.get(new ImageKey("QUEUE_ITEM", id));
                    } else {
                        long id = queueItem.id;
                        // The id is recorded before the load starts, so a load that fails is not
                        // retried by later publishes.
                        requested.add(Long.valueOf(id));
                        QueueSyncWorker service = viewModel.queueService;
                        if (service == null) {
                            je.d_2.A0("queueService");
                            throw null;
                        }
                        ChatMessageTypeKey callback = viewModel.retryCallback;
                        je.d_2.q("successCallBack", callback);
                        FailureCallback failure = viewModel.failureCallback;
                        je.d_2.q("failureCallback", failure);
                        je.d_2.q("imageType", ImageType.QUEUE_ITEM);
                        ImageKey key = new ImageKey("QUEUE_ITEM", id);
                        // Loads report through retryCallback (kind 1) and the shared
                        // failureCallback; both use the same QUEUE_ITEM key that the cache lookup
                        // builds.
                        service.imageLoader.load(key, callback, failure);
                    }
                }
                list.add(content);
            }
        }
        // Uses j rather than a direct set, so this may run off the main thread.
        viewModel.itemsLiveData.postValue(list);
    }

    /** The pager's list: the chat's media messages followed by its pending photo uploads. */
    public final MediatorLiveData<List<MessageContent>> getData() {
        return (MediatorLiveData<List<MessageContent>>) this.statusLiveData;
    }

    /** The pending photo uploads alone, as publishQueueItems posts them. */
    public final androidx.lifecycle.LiveData<List<MessageContent>> getSticky() {
        return (androidx.lifecycle.LiveData<List<MessageContent>>) this.itemsLiveData;
    }

    /** The chat messages' contents by uuid, kept sorted by uuid; the cache updater fills it. */
    @SuppressWarnings("unchecked")
    public final java.util.Map<String, ChatMessageContent> getChatMessageContentMap() {
        return (java.util.Map<String, ChatMessageContent>) this.sortedCache;
    }

    /** Told when loading the images of chat messages fails. */
    public final FailureCallback getChatCallback() {
        return this.failureCallback;
    }

    /** Rebuilds the queued uploads with the images cached so far and requests the missing ones. */
    public static final void syncImageQueue(ChatImageViewModel viewModel) {
        publishQueueItems(viewModel);
    }

    /** The message service the screen reads the chat's media messages from. */
    public final ChatMessageManager getChatMessageService() {
        return this.imageRepository;
    }

    /** Keeps the newly read media messages and republishes the pager's list. */
    public final void onMessagesLoaded(List<ChatMessage> messages) {
        this.messages = messages;
        publishContent();
    }

    /** Keeps the newly read queued photo uploads and republishes the pager's list. */
    public final void onQueueItemsLoaded(List<QueueItem> items) {
        this.queueItems = items;
        publishContent();
    }

    /** Sets the pager's list: messages first, then the queued uploads, each as its content. */
    private void publishContent() {
        ArrayList<MessageContent> list = new ArrayList<>();
        if (this.messages != null) {
            for (Object message : this.messages) {
                list.add(new ChatMessageContent((ChatMessage) message));
            }
        }
        if (this.queueItems != null) {
            for (Object queueItem : this.queueItems) {
                list.add(new QueueItemContent((QueueItem) queueItem));
            }
        }
        getData().setValue(list);
    }

    /** Offers a sent image's address to the share sheet; queued uploads have none yet. */
    public final void shareImage(Context context, MessageContent item) {
        String url = mediaUrl(item);
        if (url == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Downloads a sent image into the public Pictures folder through the system download manager. */
    public final void saveImage(Context context, MessageContent item) {
        String url = mediaUrl(item);
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment());
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * Runs off the main thread when a page is shown: looks up the chat and show once, stores the
     * message's seen flag and reports the start of a video.
     */
    public final void loadContent(MessageContent item, AnalyticsTracker tracker) {
        if (!(item instanceof ChatMessageContent)) {
            return;
        }
        ChatMessage message = ((ChatMessageContent) item).chatMessage;
        if (this.chat == null && this.chatId != null) {
            this.chat = this.chatService.chatDao.getChatById(this.chatId);
        }
        if (this.show == null && this.chat != null) {
            this.show = this.showService.showDao.getShowById(this.chat.showId);
        }
        this.imageRepository.chatMessageDao.update(message);
        if (ChatMessageType.VIDEO.name().equals(message.type)) {
            tracker.logVideoStart(this.show, this.chat, message);
        }
    }

    /**
     * Runs off the main thread when a video is opened full screen: looks up the chat and show once,
     * as loadContent does, and reports the start of the video.
     */
    public final void trackVideoOpened(ChatMessageContent item, AnalyticsTracker tracker) {
        ChatMessage message = item.chatMessage;
        if (this.chat == null && this.chatId != null) {
            this.chat = this.chatService.chatDao.getChatById(this.chatId);
        }
        if (this.show == null && this.chat != null) {
            this.show = this.showService.showDao.getShowById(this.chat.showId);
        }
        tracker.logVideoStart(this.show, this.chat, message);
    }

    /** The address of a sent message's media, or null for anything else. */
    private static String mediaUrl(MessageContent item) {
        if (item instanceof ChatMessageContent) {
            return ((ChatMessageContent) item).chatMessage.imageUrl;
        }
        return null;
    }
}
