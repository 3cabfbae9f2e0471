/*
 * Builds an AppUserManager for dependency injection from ten stored providers. The constructor
 * stores the providers, and each get() call reads every provider once and passes the results to a
 * new AppUserManager. The field names do not say what each provider supplies. The casts in get()
 * are what fix each provider's expected product, such as dbProvider yielding a ShowRepository and
 * settingsProvider a UserRepository.
 */
package app.chat.sync;

import android.content.Context;

import com.garnoro.close.api.facade.UserApiFacade;

import app.persistence.AppUserDao;
import invitations.InvitationSyncerFactory;
import dagger.internal.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class AppUserServiceFactory implements dagger.internal.Provider {
    public final Provider contextProvider;
    public final Provider dbProvider;
    public final Provider userDaoProvider;
    public final Provider prefsProvider;
    public final Provider tokenProvider;
    public final Provider sessionProvider;
    public final Provider cacheProvider;
    public final Provider settingsProvider;
    public final Provider userApiProvider;
    public final Provider appUserDaoProvider;

    /**
     * The arguments are stored without checks, and not in field order: the second argument becomes
     * appUserDaoProvider, and the third becomes dbProvider.
     */
    public AppUserServiceFactory(ApplicationContextModule_ProvideContextFactory contextProviderFactory, Provider provider, ApiServiceFactory apiServiceFactory, ChatServiceFactory chatServiceFactory, Provider provider2, InvitationSyncerFactory invitationSyncerFactory, ChatViewModelFactory chatViewModelFactory, dagger.internal.Provider publisherSyncerProvider, ApiServiceFactory apiServiceFactory2, dagger.internal.Provider userApiFactory) {
        this.contextProvider = contextProviderFactory;
        this.appUserDaoProvider = provider;
        this.dbProvider = apiServiceFactory;
        this.userDaoProvider = chatServiceFactory;
        this.prefsProvider = provider2;
        this.tokenProvider = invitationSyncerFactory;
        this.sessionProvider = chatViewModelFactory;
        this.cacheProvider = publisherSyncerProvider;
        this.settingsProvider = apiServiceFactory2;
        this.userApiProvider = userApiFactory;
    }

    @Override
    public final Object get() {
        // Each call builds a fresh AppUserManager and reads every provider in the order of
        // AppUserManager's parameters. If a provider yields an object of another type, its cast
        // throws ClassCastException.
        return new AppUserManager((Context) this.contextProvider.get(), (AppUserDao) this.appUserDaoProvider.get(), (ShowRepository) this.dbProvider.get(), (ChatRepository) this.userDaoProvider.get(), (EventTypeTranslationSync) this.prefsProvider.get(), (InvitationSyncer) this.tokenProvider.get(), (ImageService) this.sessionProvider.get(), (PublisherSyncer) this.cacheProvider.get(), (UserRepository) this.settingsProvider.get(), (UserApiFacade) this.userApiProvider.get());
    }
}
