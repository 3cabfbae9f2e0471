package app.chat.sync;

import com.garnoro.close.api.facade.OnboardingApiFacade;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import localstate.LocalOnboardingStateDao;
import app.di.SwitchingProvider;

public final class OnboardingRepositoryFactory implements Factory {
    public final Provider onboardingApiFacade;
    public final Provider appUserService;
    public final Provider showService;
    public final Provider chatService;
    public final Provider eventTypeService;
    public final Provider invitationService;
    public final Provider publisherService;
    public final Provider purchasedItemCollectionService;
    public final Provider localOnboardingStateDao;

    public OnboardingRepositoryFactory(Provider onboardingApiFacade, Provider appUserService, ApiServiceFactory showService, ChatServiceFactory chatService, Provider eventTypeService, SwitchingProvider invitationService, DoubleCheck publisherService, ApiServiceFactory purchasedItemCollectionService, SwitchingProvider localOnboardingStateDao) {
        this.onboardingApiFacade = onboardingApiFacade;
        this.appUserService = appUserService;
        this.showService = showService;
        this.chatService = chatService;
        this.eventTypeService = eventTypeService;
        this.invitationService = invitationService;
        this.publisherService = publisherService;
        this.purchasedItemCollectionService = purchasedItemCollectionService;
        this.localOnboardingStateDao = localOnboardingStateDao;
    }

    @Override
    public final Object get() {
        // The cast order must match OnboardingRepository's constructor. A provider returning
        // another type fails with ClassCastException at this call.
        return new OnboardingRepository((OnboardingApiFacade) this.onboardingApiFacade.get(), (AppUserManager) this.appUserService.get(), (ShowRepository) this.showService.get(), (ChatRepository) this.chatService.get(), (EventTypeTranslationSync) this.eventTypeService.get(), (InvitationSyncer) this.invitationService.get(), (PublisherSyncer) this.publisherService.get(), (PurchasedItemImageManager) this.purchasedItemCollectionService.get(), (LocalOnboardingStateDao) this.localOnboardingStateDao.get());
    }
}
