/*
 * Builds the chat view model from the app's dependency graph, which it gets from
 * CloseChannelController. The constructor creates empty loading and error LiveData holders and
 * starts items as an empty list. It then wires a UserRepository from the user DAO, session store
 * and user API facade, and takes a user manager and a purchase tracker from the graph's providers.
 * chatId and chatMessageUuid start as null and are left for callers to set, and getAppUserService
 * returns the stored user manager.
 */
package app.chat2;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import com.garnoro.close.api.facade.UserApiFacade;
import com.garvizo.close.channel.sdk.CloseChannelController;

import java.util.List;

import app.chat.purchase.PurchaseTracker;
import app.chat.sync.AppUserManager;
import app.chat.sync.QueueSyncWorker;
import app.chat.sync.UserRepository;
import app.chat.sync.PhoneContactLoader;
import kotlin.collections.CollectionsKt;
import di.AppComponent;
import app.persistence.UserDao;
import checks.Intrinsics;

public final class ChatViewModel extends app.activity.BaseViewModel {

    public final UserRepository userRepository;
    public final PurchaseTracker analytics;
    public final AppUserManager userService;
    /**
     * Starts as an empty list rather than null, so readers can iterate it before any data arrives.
     */
    public List<app.chat.model.User2> items;
    /**
     * Stays null until a caller assigns it; the constructor does not set it.
     */
    public Long chatId;
    public String chatMessageUuid;
    public final MediatorLiveData loadingState;
    public final MediatorLiveData errorState;
    public final com.google.common.base.x_2 cache;

    public ChatViewModel(Application app2) {
        super(app2);

        Intrinsics.checkParameterNotNull("app", app2);
        MediatorLiveData livedata = new MediatorLiveData();

        this.loadingState = new MediatorLiveData();
        this.errorState = new MediatorLiveData();
        this.items = CollectionsKt.emptyList();

        // The graph is read through a static companion getter, so this constructor works only
        // after that graph exists.
        AppComponent component = (AppComponent) CloseChannelController.Companion.getGraph$close_channel_release();
        cache = new com.google.common.base.x_2(component.preferences());

        QueueSyncWorker queueSyncWorker = (QueueSyncWorker) component.queueSyncWorkerProvider.get();
        component.sessionStore();
        // The repository is created here and owned by this view model, not taken from a provider,
        // so each ChatViewModel has its own instance.
        userRepository = new UserRepository((UserDao) component.userDaoProvider.get(), component.sessionStore(), (UserApiFacade) component.userApiFacadeProvider.get());


        AppUserManager appUserManager = (AppUserManager) component.appUserManagerProvider.get();
        Intrinsics.checkParameterNotNull("appUserService", appUserManager);

        PhoneContactLoader contactLoader = (PhoneContactLoader) component.phoneContactLoaderProvider.get();
        // This is a second get call on the same provider, so the stored manager is the same object
        // as the one checked above only if the provider returns a shared instance.
        userService = (AppUserManager) component.appUserManagerProvider.get();
        component.preferences();
        analytics = (PurchaseTracker) component.purchaseTrackerProvider.get();
    }

    /** The app user service, under the name the result handlers read. */
    public final AppUserManager getAppUserService() {
        return userService;
    }
}
