package app.chat.sync;

import com.garnoro.close.api.facade.OnboardingApiFacade;

import checks.Intrinsics;
import localstate.LocalOnboardingStateDao;

/**
 * Holds only the onboarding API facade and app user manager; the other services are checked for
 * null but not stored.
 */
public final class OnboardingRepository {
    public final OnboardingApiFacade onboardingApiFacade;
    public final AppUserManager appUserService;

    /**
     * Every one of the nine arguments must be non-null, even those not kept, or construction
     * throws.
     */
    public OnboardingRepository(OnboardingApiFacade onboardingApiFacade, AppUserManager appUserService, ShowRepository showService, ChatRepository chatService, EventTypeTranslationSync eventTypeService, InvitationSyncer invitationService, PublisherSyncer publisherService, PurchasedItemImageManager purchasedItemCollectionService, LocalOnboardingStateDao localOnboardingStateDao) {
        Intrinsics.checkNotNullParameter("onboardingApiFacade", onboardingApiFacade);
        Intrinsics.checkNotNullParameter("appUserService", appUserService);
        Intrinsics.checkNotNullParameter("showService", showService);
        Intrinsics.checkNotNullParameter("chatService", chatService);
        Intrinsics.checkNotNullParameter("eventTypeService", eventTypeService);
        Intrinsics.checkNotNullParameter("invitationService", invitationService);
        Intrinsics.checkNotNullParameter("publisherService", publisherService);
        Intrinsics.checkNotNullParameter("purchasedItemCollectionService", purchasedItemCollectionService);
        Intrinsics.checkNotNullParameter("localOnboardingStateDao", localOnboardingStateDao);
        this.onboardingApiFacade = onboardingApiFacade;
        this.appUserService = appUserService;
    }
}
