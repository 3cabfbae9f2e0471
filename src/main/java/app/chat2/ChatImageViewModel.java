package app.chat2;

import android.app.Application;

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
                        content.image = (ImageMeta) cache.get(new ImageKey("QUEUE_ITEM", id));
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
}
