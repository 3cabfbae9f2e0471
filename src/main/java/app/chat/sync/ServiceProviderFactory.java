/*
 * Builds one of two objects depending on which constructor was used. The six-argument constructor
 * sets mode 1, and get() then builds a CloseChannelRepository. The five-argument constructor sets
 * mode 0, and get() then builds ChatServices, taking its KeystoreAesCrypto from the static
 * Checks.surveyServiceFactory. A slot's meaning depends on the mode: firstProvider yields an
 * AppUserManager in mode 0 but an Application in mode 1. Each get() reads all six providers once
 * and returns a new object.
 */
package app.chat.sync;

import android.app.Application;

import app.channel.CloseChannelRepository;
import com.garnoro.close.sa.api.facade.SmartAccessApiFacade;
import dagger.internal.Provider;
import runtime.Checks;

public final class ServiceProviderFactory implements dagger.internal.Provider {
    public final int switching_field;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider facadeProvider;

    /**
     * Mode 1: the providers are kept in argument order, and the last one supplies the
     * OnboardingRepository.
     */
    public ServiceProviderFactory(Provider provider, Provider provider2, ChatServiceFactory chatServiceFactory, ApiServiceFactory apiServiceFactory, dagger.internal.Provider publisherSyncerProvider, OnboardingRepositoryFactory onboardingRepositoryFactory) {
        this.switching_field = 1;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = chatServiceFactory;
        this.fourthProvider = apiServiceFactory;
        this.fifthProvider = publisherSyncerProvider;
        this.facadeProvider = onboardingRepositoryFactory;
    }

    public ServiceProviderFactory(Provider provider, ChatServiceFactory chatServiceFactory, dagger.internal.Provider chatStorageHolderProvider, ApiServiceFactory apiServiceFactory, dagger.internal.Provider facadeFactory) {
        this.switching_field = 0;
        // Mode 0 takes no crypto argument. The fifth slot is filled from a shared static
        // SurveyServiceFactory, and each of its get() calls returns a new KeystoreAesCrypto.
        SurveyServiceFactory surveyServiceFactory = Checks.surveyServiceFactory;
        this.firstProvider = provider;
        this.secondProvider = chatServiceFactory;
        this.thirdProvider = chatStorageHolderProvider;
        this.fourthProvider = apiServiceFactory;
        this.fifthProvider = surveyServiceFactory;
        this.facadeProvider = facadeFactory;
    }

    @Override
    public final Object get() {
        // Any mode other than 0 takes the default branch. Only the two constructors set the mode,
        // so in practice that branch means mode 1.
        switch (this.switching_field) {
            case 0:
                return new ChatServices((AppUserManager) this.firstProvider.get(), (ChatRepository) this.secondProvider.get(), (ChatStorageHolder) this.thirdProvider.get(), (ShowRepository) this.fourthProvider.get(), (KeystoreAesCrypto) this.fifthProvider.get(), (SmartAccessApiFacade) this.facadeProvider.get());
            default:
                return new CloseChannelRepository((Application) this.firstProvider.get(), (AppUserManager) this.secondProvider.get(), (ChatRepository) this.thirdProvider.get(), (ShowRepository) this.fourthProvider.get(), (PublisherSyncer) this.fifthProvider.get(), (OnboardingRepository) this.facadeProvider.get());
        }
    }
}
