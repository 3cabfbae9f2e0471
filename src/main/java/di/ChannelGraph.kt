/*
 * Assembles the chat channel's objects from AppModule. Each field wraps a lambda in
 * DoubleCheck.provider, which locks, so two threads asking at once still get a single instance. A
 * lambda reads other provider fields only when it runs, so ChannelGraph's own initializers build
 * nothing. A first get() builds its dependencies depth-first, in the left-to-right order of the
 * constructor arguments. A few fields are aliases that hold another provider, and the named read
 * functions at the end all go through the same cached providers.
 */
package di

import android.app.Application
import android.content.SharedPreferences
import app.analytics2.AnalyticsTracker
import app.channel.CloseChannelRepository
import app.chat.purchase.PurchaseTracker
import app.chat.sync.AppUserManager
import app.chat.sync.ChatMessageManager
import app.chat.sync.ChatRepository
import app.chat.sync.ChatServices
import app.chat.sync.ChatStorageHolder
import app.chat.sync.ConditionResolver
import app.chat.sync.EventTypeTranslationSync
import app.chat.sync.ImageService
import app.chat.sync.InvitationSyncer
import app.chat.sync.KeystoreAesCrypto
import app.chat.sync.OnboardingRepository
import app.chat.sync.PhoneContactLoader
import app.chat.sync.PublisherSyncer
import app.chat.sync.PurchasedItemImageManager
import app.chat.sync.QueueSyncWorker
import app.chat.sync.ShopProductRepository
import app.chat.sync.ShowRepository
import app.chat.sync.SocketConnectionHolder
import app.chat.sync.SurveyManager
import app.chat.sync.TemplateEngine
import app.chat.sync.TimetableRepository
import app.chat.sync.UserRepository
import app.persistence.ChatStorageDao
import app.persistence.ShopProductDao
import app.persistence.SurveyFullDao
import app.persistence.TimetableDao
import app.persistence.UserDao
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.facade.ChatApiFacade
import com.garnoro.close.api.facade.ChatMessageApiFacade
import com.garnoro.close.api.facade.ImageApiFacade
import com.garnoro.close.api.facade.OnboardingApiFacade
import com.garnoro.close.api.facade.PaymentApiFacade
import com.garnoro.close.api.facade.PurchasedItemCollectionApiFacade
import com.garnoro.close.api.facade.ShopProductApiFacade
import com.garnoro.close.api.facade.ShowApiFacade
import com.garnoro.close.api.facade.SurveyApiFacade
import com.garnoro.close.api.facade.TimetableApiFacade
import com.garnoro.close.api.facade.UserApiFacade
import com.garnoro.close.persistence.CloseDatabase
import com.garnoro.close.sa.api.SmartAccessApiClient
import com.garnoro.close.sa.api.facade.SmartAccessApiFacade
import config.RemoteConfig
import dagger.internal.DoubleCheck
import javax.inject.Provider
import localstate.LocalOnboardingStateDao
import service.ChatNotificationService
import storage.getSdkPreferences

/**
 * The providers of the channel's object graph, as the chat screens read them. Every provider is
 * scoped to the graph: the first get() builds the object from the providers it needs and later
 * calls return the same one. The graph is AppComponent, which adds the inject functions.
 */
abstract class ChannelGraph(appModule: AppModule) : AppGraph {

    @JvmField
    val applicationProvider: Provider<Application> =
        DoubleCheck.provider(Provider { appModule.provideApplication() })

    @JvmField
    val closerApiClientProvider: Provider<CloserApiClient> =
        DoubleCheck.provider(Provider { appModule.provideCloserApiClient() })

    @JvmField
    val smartAccessApiClientProvider: Provider<SmartAccessApiClient> =
        DoubleCheck.provider(Provider { appModule.provideSmartAccessApiClient() })

    /**
     * Scoped, so ChatMessageManager and every other reader of this provider share one socket
     * holder.
     */
    @JvmField
    val socketServiceProvider: Provider<SocketConnectionHolder> =
        DoubleCheck.provider(Provider { appModule.provideSocketConnectionHolder() })

    /** The chat database; opening it also publishes it as CloseDatabase.instance. */
    @JvmField
    val databaseProvider: Provider<CloseDatabase> =
        DoubleCheck.provider(Provider { appModule.provideCloseDatabase() })

    /**
     * getSdkPreferences runs once, on the first read; later calls to preferences() return that
     * same SharedPreferences object.
     */
    @JvmField
    val preferencesProvider: Provider<SharedPreferences> =
        DoubleCheck.provider(Provider { getSdkPreferences(applicationProvider.get()) })

    /**
     * The single RemoteConfig, which is also handed to ChatMessageManager after that manager is
     * constructed.
     */
    @JvmField
    val remoteConfigProvider: Provider<RemoteConfig> =
        DoubleCheck.provider(Provider { RemoteConfig() })

    // Daos

    @JvmField
    val userDaoProvider: Provider<UserDao> =
        DoubleCheck.provider(Provider { databaseProvider.get().getNoteDao() })

    /**
     * Every DAO provider reads databaseProvider, so whichever DAO is requested first opens and
     * publishes the database; each DAO is then cached on its own.
     */
    @JvmField
    val shopProductDaoProvider: Provider<ShopProductDao> =
        DoubleCheck.provider(Provider { databaseProvider.get().getShelfDao() })

    @JvmField
    val surveyDaoProvider: Provider<SurveyFullDao> =
        DoubleCheck.provider(Provider { databaseProvider.get().getReviewDao() })

    /**
     * An alias taken when the graph is constructed: it is the same provider object as
     * surveyDaoProvider, so both names yield one SurveyFullDao. It must stay declared after
     * surveyDaoProvider, because it copies that field's value at construction.
     */
    @JvmField
    val surveyFullDaoProvider: Provider<SurveyFullDao> = surveyDaoProvider

    @JvmField
    val timetableDaoProvider: Provider<TimetableDao> =
        DoubleCheck.provider(Provider { databaseProvider.get().getMemberDao() })

    @JvmField
    val chatStorageDaoProvider: Provider<ChatStorageDao> =
        DoubleCheck.provider(Provider { databaseProvider.get().getSessionDao() })

    /**
     * The same provider object as chatStorageDaoProvider, so both names share one ChatStorageDao.
     */
    @JvmField
    val storageDaoProvider: Provider<ChatStorageDao> = chatStorageDaoProvider

    /**
     * Takes the database itself rather than a DAO from it, so its first use also opens the
     * database.
     */
    @JvmField
    val localOnboardingStateDaoProvider: Provider<LocalOnboardingStateDao> =
        DoubleCheck.provider(Provider { LocalOnboardingStateDao(databaseProvider.get()) })

    // Api facades; each injects its client from the graph when it is built.

    @JvmField
    val chatApiFacadeProvider: Provider<ChatApiFacade> = DoubleCheck.provider(Provider { ChatApiFacade() })

    /**
     * Every facade is built without arguments and cached, so each repository below that takes a
     * given facade receives the same instance.
     */
    @JvmField
    val chatMessageApiFacadeProvider: Provider<ChatMessageApiFacade> =
        DoubleCheck.provider(Provider { ChatMessageApiFacade() })

    /**
     * Used only through ImageService here; it is built the first time anything that reads images
     * is built.
     */
    @JvmField
    val imageApiFacadeProvider: Provider<ImageApiFacade> = DoubleCheck.provider(Provider { ImageApiFacade() })

    @JvmField
    val onboardingApiFacadeProvider: Provider<OnboardingApiFacade> =
        DoubleCheck.provider(Provider { OnboardingApiFacade() })

    @JvmField
    val paymentApiFacadeProvider: Provider<PaymentApiFacade> =
        DoubleCheck.provider(Provider { PaymentApiFacade() })

    @JvmField
    val purchasedItemCollectionApiFacadeProvider: Provider<PurchasedItemCollectionApiFacade> =
        DoubleCheck.provider(Provider { PurchasedItemCollectionApiFacade() })

    @JvmField
    val shopProductApiFacadeProvider: Provider<ShopProductApiFacade> =
        DoubleCheck.provider(Provider { ShopProductApiFacade() })

    @JvmField
    val showApiFacadeProvider: Provider<ShowApiFacade> = DoubleCheck.provider(Provider { ShowApiFacade() })

    @JvmField
    val surveyApiFacadeProvider: Provider<SurveyApiFacade> =
        DoubleCheck.provider(Provider { SurveyApiFacade() })

    @JvmField
    val timetableApiFacadeProvider: Provider<TimetableApiFacade> =
        DoubleCheck.provider(Provider { TimetableApiFacade() })

    @JvmField
    val userApiFacadeProvider: Provider<UserApiFacade> = DoubleCheck.provider(Provider { UserApiFacade() })

    @JvmField
    val smartAccessApiFacadeProvider: Provider<SmartAccessApiFacade> =
        DoubleCheck.provider(Provider { SmartAccessApiFacade() })

    // Services

    @JvmField
    val imageServiceProvider: Provider<ImageService> = DoubleCheck.provider(Provider {
        // Reads the database once and takes both DAOs from that one instance.
        val database = databaseProvider.get()
        // Most providers below take this service, so whichever of them is built first creates it
        // and all the others reuse it.
        ImageService(applicationProvider.get(), database.getDraftDao(), database.getProfileDao(), imageApiFacadeProvider.get())
    })

    @JvmField
    val purchasedItemImageManagerProvider: Provider<PurchasedItemImageManager> = DoubleCheck.provider(Provider {
        // Building this manager also builds ImageService and ImageApiFacade if they do not exist
        // yet, plus the purchased item collection facade.
        PurchasedItemImageManager(databaseProvider.get().getAuthorDao(), purchasedItemCollectionApiFacadeProvider.get(), imageServiceProvider.get())
    })

    @JvmField
    val chatRepositoryProvider: Provider<ChatRepository> = DoubleCheck.provider(Provider {
        val database = databaseProvider.get()
        // Arguments are evaluated left to right. A first get() builds ChatApiFacade, then the
        // purchased item image manager, which creates ImageService, so the last argument is
        // already the cached service.
        ChatRepository(
            applicationProvider.get(), database.getImageDao(), chatApiFacadeProvider.get(), database.getTaskDao(),
            database.getSettingDao(), purchasedItemImageManagerProvider.get(), imageServiceProvider.get()
        )
    })

    @JvmField
    val showRepositoryProvider: Provider<ShowRepository> = DoubleCheck.provider(Provider {
        // Reuses the cached ImageService if ChatRepository or any other consumer built it first.
        ShowRepository(databaseProvider.get().getLoanDao(), imageServiceProvider.get(), showApiFacadeProvider.get())
    })

    @JvmField
    val userRepositoryProvider: Provider<UserRepository> = DoubleCheck.provider(Provider {
        // Takes its DAO through userDaoProvider rather than from the database directly, so it gets
        // that cached DAO.
        UserRepository(userDaoProvider.get(), imageServiceProvider.get(), userApiFacadeProvider.get())
    })

    @JvmField
    val eventTypeServiceProvider: Provider<EventTypeTranslationSync> = DoubleCheck.provider(Provider {
        EventTypeTranslationSync(databaseProvider.get().getUserDao())
    })

    @JvmField
    val invitationSyncerProvider: Provider<InvitationSyncer> = DoubleCheck.provider(Provider {
        // Depends on ChatRepository, so building this syncer first builds the whole chat
        // repository chain if it is not built yet.
        InvitationSyncer(databaseProvider.get().getEventDao(), chatRepositoryProvider.get())
    })

    @JvmField
    val publisherSyncerProvider: Provider<PublisherSyncer> = DoubleCheck.provider(Provider {
        PublisherSyncer(databaseProvider.get().getBookDao())
    })

    @JvmField
    val appUserManagerProvider: Provider<AppUserManager> = DoubleCheck.provider(Provider {
        // Pulls in most repositories and syncers. They are scoped, so the ones it shares with
        // ChatMessageManager, OnboardingRepository and CloseChannelRepository are the very same
        // instances.
        AppUserManager(
            applicationProvider.get(), databaseProvider.get().getFileDao(), showRepositoryProvider.get(),
            chatRepositoryProvider.get(), eventTypeServiceProvider.get(), invitationSyncerProvider.get(),
            imageServiceProvider.get(), publisherSyncerProvider.get(), userRepositoryProvider.get(),
            userApiFacadeProvider.get()
        )
    })

    /**
     * An alias of appUserManagerProvider: both names give one AppUserManager.
     */
    @JvmField
    val appUserServiceProvider: Provider<AppUserManager> = appUserManagerProvider

    @JvmField
    val phoneContactLoaderProvider: Provider<PhoneContactLoader> = DoubleCheck.provider(Provider {
        // Building the contact loader builds AppUserManager and everything that manager needs.
        PhoneContactLoader(applicationProvider.get(), appUserManagerProvider.get())
    })

    @JvmField
    val shopProductRepositoryProvider: Provider<ShopProductRepository> = DoubleCheck.provider(Provider {
        ShopProductRepository(shopProductDaoProvider.get(), shopProductApiFacadeProvider.get(), imageServiceProvider.get())
    })

    @JvmField
    val timetableRepositoryProvider: Provider<TimetableRepository> = DoubleCheck.provider(Provider {
        TimetableRepository(timetableDaoProvider.get(), timetableApiFacadeProvider.get(), imageServiceProvider.get())
    })

    @JvmField
    val surveyManagerProvider: Provider<SurveyManager> = DoubleCheck.provider(Provider {
        // Reads surveyDaoProvider; the alias surveyFullDaoProvider gives the same DAO.
        SurveyManager(surveyDaoProvider.get(), surveyApiFacadeProvider.get())
    })

    @JvmField
    val chatStorageHolderProvider: Provider<ChatStorageHolder> = DoubleCheck.provider(Provider {
        // Reads chatStorageDaoProvider, the same provider object as storageDaoProvider.
        ChatStorageHolder(chatStorageDaoProvider.get())
    })

    /**
     * One KeystoreAesCrypto, shared by TemplateEngine and ChatServices.
     */
    @JvmField
    val encryptionServiceProvider: Provider<KeystoreAesCrypto> = DoubleCheck.provider(Provider { KeystoreAesCrypto() })

    @JvmField
    val templateEngineProvider: Provider<TemplateEngine> = DoubleCheck.provider(Provider {
        TemplateEngine(applicationProvider.get(), chatRepositoryProvider.get(), chatStorageHolderProvider.get(), encryptionServiceProvider.get())
    })

    @JvmField
    val conditionResolverProvider: Provider<ConditionResolver> = DoubleCheck.provider(Provider {
        // Built on the cached TemplateEngine, so it works with the graph's own chat repository,
        // storage holder and crypto.
        ConditionResolver(templateEngineProvider.get())
    })

    @JvmField
    val chatServicesProvider: Provider<ChatServices> = DoubleCheck.provider(Provider {
        ChatServices(
            appUserManagerProvider.get(), chatRepositoryProvider.get(), chatStorageHolderProvider.get(),
            showRepositoryProvider.get(), encryptionServiceProvider.get(), smartAccessApiFacadeProvider.get()
        )
    })

    @JvmField
    val analyticsTrackerProvider: Provider<AnalyticsTracker> = DoubleCheck.provider(Provider {
        AnalyticsTracker(applicationProvider.get())
    })

    /**
     * remoteConfig is set inside the scoped lambda, before DoubleCheck caches the manager, so
     * every caller receives it already set.
     */
    @JvmField
    val chatMessageManagerProvider: Provider<ChatMessageManager> = DoubleCheck.provider(Provider {
        // The widest constructor: a first call to messageStore() or to this provider builds nearly
        // every object declared above.
        ChatMessageManager(
            applicationProvider.get(), databaseProvider.get().getSettingDao(), chatMessageApiFacadeProvider.get(),
            chatRepositoryProvider.get(), imageServiceProvider.get(), purchasedItemImageManagerProvider.get(),
            shopProductRepositoryProvider.get(), showRepositoryProvider.get(), surveyManagerProvider.get(),
            timetableRepositoryProvider.get(), appUserManagerProvider.get(), chatServicesProvider.get(),
            socketServiceProvider.get(), templateEngineProvider.get(), conditionResolverProvider.get(),
            analyticsTrackerProvider.get()
        ).also { it.remoteConfig = remoteConfigProvider.get() }
    })

    @JvmField
    val queueSyncWorkerProvider: Provider<QueueSyncWorker> = DoubleCheck.provider(Provider {
        // Depends on ChatMessageManager, so building the queue worker builds that manager first.
        QueueSyncWorker(databaseProvider.get().getTagDao(), chatMessageManagerProvider.get(), surveyManagerProvider.get(), imageServiceProvider.get())
    })

    /**
     * An alias of queueSyncWorkerProvider: both names give one QueueSyncWorker.
     */
    @JvmField
    val queueServiceProvider: Provider<QueueSyncWorker> = queueSyncWorkerProvider

    /** Tracks purchases with the graph's tracker and services; the message and chat are set per purchase. */
    @JvmField
    val notificationServiceProvider: Provider<ChatNotificationService> = DoubleCheck.provider(Provider {
        ChatNotificationService(applicationProvider.get())
    })

    @JvmField
    val purchaseTrackerProvider: Provider<PurchaseTracker> = DoubleCheck.provider(Provider {
        // The four fields are set in apply before the lambda returns, so the cached tracker always
        // carries all four services.
        PurchaseTracker().apply {
            tracker = analyticsTrackerProvider.get()
            chatService = chatRepositoryProvider.get()
            showService = showRepositoryProvider.get()
            chatMessageService = chatMessageManagerProvider.get()
        }
    })

    @JvmField
    val onboardingRepositoryProvider: Provider<OnboardingRepository> = DoubleCheck.provider(Provider {
        // Shares AppUserManager, ShowRepository, ChatRepository and the syncers with the objects
        // above, and adds the onboarding state DAO that wraps the database.
        OnboardingRepository(
            onboardingApiFacadeProvider.get(), appUserManagerProvider.get(), showRepositoryProvider.get(),
            chatRepositoryProvider.get(), eventTypeServiceProvider.get(), invitationSyncerProvider.get(),
            publisherSyncerProvider.get(), purchasedItemImageManagerProvider.get(), localOnboardingStateDaoProvider.get()
        )
    })

    @JvmField
    val closeChannelRepositoryProvider: Provider<CloseChannelRepository> = DoubleCheck.provider(Provider {
        // Builds OnboardingRepository last; its other arguments are instances it already shares
        // with that repository.
        CloseChannelRepository(
            applicationProvider.get(), appUserManagerProvider.get(), chatRepositoryProvider.get(),
            showRepositoryProvider.get(), publisherSyncerProvider.get(), onboardingRepositoryProvider.get()
        )
    })

    // Unscoped reads, under the names the view models call them by.

    fun preferences(): SharedPreferences = preferencesProvider.get()

    /**
     * chatRepository(), getChatRepository() and chatService() all return the one ChatRepository.
     */
    fun chatRepository(): ChatRepository = chatRepositoryProvider.get()

    fun getChatRepository(): ChatRepository = chatRepositoryProvider.get()

    fun chatService(): ChatRepository = chatRepositoryProvider.get()

    /**
     * showRepository() and getChatMessageStore() both return the one ShowRepository.
     */
    fun showRepository(): ShowRepository = showRepositoryProvider.get()

    fun getChatMessageStore(): ShowRepository = showRepositoryProvider.get()

    /** The image service the user, shop product and timetable repositories read their images through. */
    fun sessionStore(): ImageService = imageServiceProvider.get()

    /**
     * sessionStore(), repositorySupport(), getImageService() and provideImageService() all return
     * the graph's single ImageService.
     */
    fun repositorySupport(): ImageService = imageServiceProvider.get()

    fun getImageService(): ImageService = imageServiceProvider.get()

    /**
     * Implements AppGraph's read with the same cached service that the repositories hold.
     */
    override fun provideImageService(): ImageService = imageServiceProvider.get()

    /** The store the chat messages are read from and queued to. */
    fun messageStore(): ChatMessageManager = chatMessageManagerProvider.get()

    fun purchasedItemImageManager(): PurchasedItemImageManager = purchasedItemImageManagerProvider.get()

    /** Opens the chat database ahead of the first query. */
    fun prepare(): CloseDatabase = databaseProvider.get()
}
