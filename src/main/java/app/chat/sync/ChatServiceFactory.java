package app.chat.sync;

import android.app.Application;

import com.garnoro.close.api.facade.ChatApiFacade;

import app.persistence.ChatDao;
import app.persistence.ChatMessageDao;
import app.persistence.LocalChatStateDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatServiceFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider userSettingsProvider;
    public final Provider chatApiFacadeProvider;
    public final Provider chatMessageDaoProvider;
    public final Provider chatSettingDaoProvider;
    public final ApiServiceFactory eventTypeProvider;
    public final Provider imageServiceProvider;

    /**
     * apiServiceFactory and chatViewModelFactory are stored and called as providers, so both types
     * must implement the Provider interface.
     */
    public ChatServiceFactory(Provider applicationProvider, Provider userSettingsProvider, Provider chatApiFacadeProvider, Provider chatMessageDaoProvider, Provider provider, ApiServiceFactory apiServiceFactory, ChatViewModelFactory chatViewModelFactory) {
        this.applicationProvider = applicationProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.chatApiFacadeProvider = chatApiFacadeProvider;
        this.chatMessageDaoProvider = chatMessageDaoProvider;
        this.chatSettingDaoProvider = provider;
        this.eventTypeProvider = apiServiceFactory;
        this.imageServiceProvider = chatViewModelFactory;
    }

    @Override
    public final Object get() {
        // The casts must stay in step with ChatRepository's parameter order. A provider returning
        // another type fails here with ClassCastException.
        return new ChatRepository((Application) this.applicationProvider.get(), (ChatDao) this.userSettingsProvider.get(), (ChatApiFacade) this.chatApiFacadeProvider.get(), (LocalChatStateDao) this.chatMessageDaoProvider.get(), (ChatMessageDao) this.chatSettingDaoProvider.get(), (PurchasedItemImageManager) this.eventTypeProvider.get(), (ImageService) this.imageServiceProvider.get());
    }
}
