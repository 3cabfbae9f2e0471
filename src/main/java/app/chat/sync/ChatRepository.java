package app.chat.sync;

import chatroom.ChatRoomState;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import com.garnoro.close.api.facade.ChatApiFacade;

import app.callbacks.CallbackGroup;
import app.chat.model.Chat;
import app.persistence.ChatMessageDao;
import app.persistence.ChatDao;
import app.persistence.LocalChatStateDao;
import reflection.CursorUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Chat persistence and API access. This class handles applying the stored deeplink values to a
 * chat.
 */
public final class ChatRepository {
    public final Application application;
    public final ChatDao chatDao;
    public final ChatApiFacade chatApiFacade;
    public final LocalChatStateDao localChatStateDao;
    public final ChatMessageDao chatMessageDao;
    public final PurchasedItemImageManager purchasedItemCollectionService;
    public final ImageService imageService;

    public ChatRepository(Application application, ChatDao chatDao, ChatApiFacade chatApiFacade, LocalChatStateDao localChatStateDao, ChatMessageDao chatMessageDao, PurchasedItemImageManager purchasedItemCollectionService, ImageService imageService) {
        je.d_2.q("application", application);
        je.d_2.q("chatDao", chatDao);
        je.d_2.q("chatApiFacade", chatApiFacade);
        je.d_2.q("localChatStateDao", localChatStateDao);
        je.d_2.q("chatMessageDao", chatMessageDao);
        je.d_2.q("purchasedItemCollectionService", purchasedItemCollectionService);
        je.d_2.q("imageService", imageService);
        this.application = application;
        this.chatDao = chatDao;
        this.chatApiFacade = chatApiFacade;
        this.localChatStateDao = localChatStateDao;
        this.chatMessageDao = chatMessageDao;
        this.purchasedItemCollectionService = purchasedItemCollectionService;
        this.imageService = imageService;
    }

    // Sends the "ctm_" parameters of the stored deeplink query as show flow storage values.
    public final void applyDeeplinkStorageValues(Chat chat) {
        je.d_2.q("chat", chat);
        LinkedHashMap storageMap;
        Application context = this.application;
        je.d_2.q("context", context);
        SharedPreferences sharedPreferences = CursorUtil.getSharedPreferences(context);
        String str = sharedPreferences.getString("com.garnoro.close.DEEPLINK_QUERY", null);
        // A missing or empty stored query means nothing is sent.
        if (je.d_2.e(str)) {
            // A dummy base URL is added so Uri can parse the stored bare query string.
            Uri uri = Uri.parse("http://some/url?" + str);
            je.d_2.p("uri", uri);
            HashMap map = new HashMap();
            Iterable<String> queryParameterNames = uri.getQueryParameterNames();
            je.d_2.p("uri.queryParameterNames", queryParameterNames);
            for (String str2 : queryParameterNames) {
                // Only the first value of a repeated parameter is kept, and parameters with no
                // value are skipped.
                String queryParameter = uri.getQueryParameter(str2);
                if (queryParameter != null) {
                    je.d_2.p("key", str2);
                    map.put(str2, queryParameter);
                }
            }
            storageMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (kotlin.text.StringsKt.startsWith((String) entry.getKey(), "ctm_", true)) {
                    storageMap.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            storageMap = null;
        }
        Map storageValues = storageMap;
        // Returns without a network call when no ctm_ parameter remains.
        if (storageValues == null || storageValues.isEmpty()) {
            return;
        }
        CallbackGroup showFlowStorageValuesCallback = new CallbackGroup(5, this);
        LogFailure logFailure = LogFailure.INSTANCE;
        long chatId = chat.chatId;
        long showId = chat.showId;
        je.d_2.q("storageValues", storageValues);
        chatApiFacade.setShowFlowStorageValues(showId, chatId, storageValues, showFlowStorageValuesCallback, logFailure);
    }

    /** Stores the given key/value pairs in the show flow storage of the chat, like the deeplink values above. */
    public final void setShowFlowStorageValues(long chatId, long showId, Map<String, String> storageValues) {
        je.d_2.q("storageValues", storageValues);
        chatApiFacade.setShowFlowStorageValues(showId, chatId, storageValues, new CallbackGroup(5, this), LogFailure.INSTANCE);
    }

    /** The chat whose public id is publicId, with its local state, or null. */
    public final ChatRoomState findSpecificChat(String publicId) {
        return chatDao.getChatRoomStateByPublicId(publicId);
    }

    /** Without a channel id the chat with the highest id is taken, with its local state, or null. */
    public final ChatRoomState findByShowId() {
        return chatDao.getLatestChatRoomState();
    }

    /** The chat with its local state, kept current as either changes. */
    public final androidx.lifecycle.LiveData<ChatRoomState> observeChatRoomState(long chatId) {
        return (androidx.lifecycle.LiveData<ChatRoomState>) chatDao.observeChatRoomState(chatId);
    }

    /** Runs once a chat from the server is stored: the pending deeplink storage values are sent for it. */
    public final void onChatStored(Chat chat) {
        applyDeeplinkStorageValues(chat);
    }

    /** Stores the chat's local state (tab, unread counters) in the background. */
    public final void saveLocalChatState(app.chat.model.LocalChatState localChatState) {
        je.d_2.q("localChatState", localChatState);
        LocalChatStateDao dao = this.localChatStateDao;
        new Thread(() -> dao.save(localChatState)).start();
    }
}
