/*
 * Builds the ticket view model from the app's dependency graph. The constructor layers a
 * PurchasesRepository over a new UserRepository, the user manager, the message store, the phone
 * contact loader and the session store. It also creates two use cases over the CloseDatabase:
 * purchased items, through a MessageRepository built on the settings DAO, and users in a chat,
 * from the chat repository and the user DAO. chatId, chatMessageUuid, loadingState and tickets are
 * not set here and start as null.
 */
package app.chat2;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.garnoro.close.api.facade.UserApiFacade;
import com.garvizo.close.channel.sdk.CloseChannelController;

import app.chat.sync.AppUserManager;
import app.chat.sync.PhoneContactLoader;
import app.chat.sync.UserRepository;
import di.AppComponent;
import app.persistence.UserDao;
import app.purchases.PurchasesRepository;
import checks.Intrinsics;
import com.garnoro.close.persistence.CloseDatabase;
import repository.MessageRepository;
import ticket.view.TicketItemViewData;

import java.util.List;

public final class TicketViewModel extends app.activity.BaseViewModel {
    public final com.google.common.base.x_2 cache;
    public final PurchasesRepository repository;
    /**
     * Unlike in ChatViewModel, this is not created by the constructor and stays null until
     * something assigns it.
     */
    public MediatorLiveData loadingState;
    public Long chatId;
    public String chatMessageUuid;
    /** The tickets of the message, built once by the viewer and kept across configuration changes. */
    public LiveData<List<TicketItemViewData>> tickets;
    public final GetPurchasedItemsUseCase getPurchasedItemsUseCase;
    public final GetUsersInChatUseCase getUsersInChatUseCase;

    public TicketViewModel(Application app) {
        super(app);


        Intrinsics.checkParameterNotNull("app", app);
        AppComponent component = (AppComponent) CloseChannelController.Companion.getGraph$close_channel_release();
        this.cache = new com.google.common.base.x_2(component.preferences());
        // A separate UserRepository instance is made for each view model, the same way
        // ChatViewModel does it.
        UserRepository userRepository = new UserRepository((UserDao) component.userDaoProvider.get(), component.sessionStore(), (UserApiFacade) component.userApiFacadeProvider.get());
        this.repository = new PurchasesRepository(userRepository, (AppUserManager) component.appUserManagerProvider.get(), component.messageStore(), (PhoneContactLoader) component.phoneContactLoaderProvider.get(), component.sessionStore());
        CloseDatabase database = (CloseDatabase) component.databaseProvider.get();
        // The use case gets the database itself as well as a MessageRepository built from its
        // settings DAO.
        this.getPurchasedItemsUseCase = new GetPurchasedItemsUseCase(new MessageRepository(database.getSettingDao()), database);
        // The user DAO comes from another get call on its provider, which is only the same object
        // as above if the provider returns a shared instance.
        this.getUsersInChatUseCase = new GetUsersInChatUseCase(component.chatRepository(), (UserDao) component.userDaoProvider.get());
    }
}
