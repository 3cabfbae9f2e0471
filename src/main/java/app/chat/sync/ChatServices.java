/*
 * Groups six chat-related dependencies, each set once in the constructor, with three volatile
 * status fields that other threads read without locking.
 */
package app.chat.sync;

import com.garnoro.close.sa.api.facade.SmartAccessApiFacade;

import checks.Intrinsics;

public final class ChatServices {

    public final AppUserManager appUserService;

    public final ChatRepository chatService;

    public final ChatStorageHolder chatStorageService;

    public final ShowRepository showService;

    public final KeystoreAesCrypto encryptionService;

    public final SmartAccessApiFacade smartAccessApiFacade;

    /**
     * Volatile, so a write on one thread is visible to readers on others. isInitialized and
     * setInitialized read and write this same field.
     */
    public volatile boolean syncing;
    /**
     * Volatile longs make each single read or write atomic, but a read followed by an update is
     * not atomic.
     */
    public volatile long lastUpdateTimestamp;
    public volatile long lastSyncTimestamp;

    /** Whether a registration or sync is under way; the same flag as syncing. */
    public final boolean isInitialized() {
        return this.syncing;
    }

    public final void setInitialized(boolean initialized) {
        this.syncing = initialized;
    }

    public ChatServices(AppUserManager appUserService, ChatRepository chatService, ChatStorageHolder chatStorageService, ShowRepository showService, KeystoreAesCrypto encryptionService, SmartAccessApiFacade smartAccessApiFacade) {
        // Each dependency is passed with its name to checkNotNullParameter before any field is
        // assigned.
        Intrinsics.checkNotNullParameter("appUserService", appUserService);
        Intrinsics.checkNotNullParameter("chatService", chatService);
        Intrinsics.checkNotNullParameter("chatStorageService", chatStorageService);
        Intrinsics.checkNotNullParameter("showService", showService);
        Intrinsics.checkNotNullParameter("encryptionService", encryptionService);
        Intrinsics.checkNotNullParameter("smartAccessApiFacade", smartAccessApiFacade);
        
        this.appUserService = appUserService;
        this.chatService = chatService;
        this.chatStorageService = chatStorageService;
        this.showService = showService;
        this.encryptionService = encryptionService;
        this.smartAccessApiFacade = smartAccessApiFacade;
    }
}
