/*
 * Builds a ChatMessageManager for dependency injection in two steps: constructor injection of
 * sixteen dependencies, then assignment of its job field. The constructor only stores the
 * seventeen providers. Each get() reads them in the order of ChatMessageManager's parameters,
 * constructs the manager, and only afterwards sets the Job from injectorProvider. Several field
 * names do not match their product. For example, timetableRepositoryProvider sits between
 * showRepositoryProvider and surveyManagerProvider in declaration order, but its value is passed
 * later. injectorProvider supplies a Job, not an injector. Changing a parameter list means keeping
 * the argument order in get() in step with it.
 */
package app.chat.sync;

import android.app.Application;

import com.garnoro.close.api.facade.ChatMessageApiFacade;

import app.analytics2.AnalyticsTracker;
import app.persistence.ChatMessageDao;
import invitations.InvitationSyncerFactory;
import kotlinx.coroutines.Job;
import dagger.internal.Provider;

public final class ChatMessageServiceFactory implements dagger.internal.Provider {
    public final Provider applicationProvider;
    public final Provider chatRepositoryProvider;
    public final Provider facadeProvider;
    public final Provider timetableRepositoryProvider;
    public final Provider showRepositoryProvider;
    public final Provider purchasedItemImageManagerProvider;
    public final Provider shopProductRepositoryProvider;
    public final Provider surveyManagerProvider;
    public final Provider imageServiceProvider;
    public final Provider appUserManagerProvider;
    public final Provider chatServicesProvider;
    public final Provider socketConnectionHolderProvider;
    public final Provider templateEngineProvider;
    public final Provider conditionResolverProvider;
    public final Provider analyticsTrackerProvider;
    /**
     * Supplies the Job that get() assigns to the finished manager after construction, rather than
     * passing it as a constructor argument.
     */
    public final Provider injectorProvider;
    public final Provider chatMessageDaoProvider;

    /**
     * The second argument feeds chatMessageDaoProvider and the last feeds injectorProvider.
     * Positions follow the caller's order, not the field declarations, so reorder with care.
     */
    public ChatMessageServiceFactory(Provider provider, Provider provider2, Provider provider3, ChatServiceFactory chatServiceFactory, ChatViewModelFactory chatViewModelFactory, ApiServiceFactory apiServiceFactory, ApiServiceFactory apiServiceFactory2, ApiServiceFactory apiServiceFactory3, InvitationSyncerFactory invitationSyncerFactory, ApiServiceFactory apiServiceFactory4, Provider provider4, ServiceProviderFactory serviceProviderFactory, Provider provider5, ChatViewModelFactory chatViewModelFactory2, dagger.internal.Provider conditionResolverFactory, Provider provider6, dagger.internal.Provider pendingJobFactory) {
        this.applicationProvider = provider;
        this.chatMessageDaoProvider = provider2;
        this.facadeProvider = provider3;
        this.chatRepositoryProvider = chatServiceFactory;
        this.imageServiceProvider = chatViewModelFactory;
        this.purchasedItemImageManagerProvider = apiServiceFactory;
        this.shopProductRepositoryProvider = apiServiceFactory2;
        this.showRepositoryProvider = apiServiceFactory3;
        this.surveyManagerProvider = invitationSyncerFactory;
        this.timetableRepositoryProvider = apiServiceFactory4;
        this.appUserManagerProvider = provider4;
        this.chatServicesProvider = serviceProviderFactory;
        this.socketConnectionHolderProvider = provider5;
        this.templateEngineProvider = chatViewModelFactory2;
        this.conditionResolverProvider = conditionResolverFactory;
        this.analyticsTrackerProvider = provider6;
        this.injectorProvider = pendingJobFactory;
    }

    @Override
    public final Object get() {
        // Each provider is read exactly once per get(), so every call yields a new manager wired
        // to whatever instances the providers return at that moment.
        ChatMessageManager chatMessageManager = new ChatMessageManager((Application) this.applicationProvider.get(), (ChatMessageDao) this.chatMessageDaoProvider.get(), (ChatMessageApiFacade) this.facadeProvider.get(), (ChatRepository) this.chatRepositoryProvider.get(), (ImageService) this.imageServiceProvider.get(), (PurchasedItemImageManager) this.purchasedItemImageManagerProvider.get(), (ShopProductRepository) this.shopProductRepositoryProvider.get(), (ShowRepository) this.showRepositoryProvider.get(), (SurveyManager) this.surveyManagerProvider.get(), (TimetableRepository) this.timetableRepositoryProvider.get(), (AppUserManager) this.appUserManagerProvider.get(), (ChatServices) this.chatServicesProvider.get(), (SocketConnectionHolder) this.socketConnectionHolderProvider.get(), (TemplateEngine) this.templateEngineProvider.get(), (ConditionResolver) this.conditionResolverProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get());
        // The job is set after the constructor has run. Any code inside ChatMessageManager's
        // constructor therefore still sees the job field unset.
        chatMessageManager.job = (Job) this.injectorProvider.get();
        return chatMessageManager;
    }
}
