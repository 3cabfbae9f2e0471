/*
 * Wires the application's object graph in one constructor. Indexes 0 through 73 go to
 * SwitchingProvider in field declaration order, each wrapped by DoubleCheck, and no object is
 * created until a provider's first get(). Other components reach a binding through these public
 * provider fields, and aliases let the same instance be asked for under alternate names.
 * subscribeNavigatorProvider is the one binding outside that scheme. serviceComponentBuilder gives
 * each service a component of its own that points back here.
 */
package app.di;

import android.content.Context;

import app.analytics.FirebaseTracker;
import app.data.dao.AnonymousSettingsDao;
import app.data.dao.ArticleDao;
import app.data.dao.EventDao2;
import app.data.dao.EventDao;
import app.data.dao.EventDao3;
import app.data.dao.EventFilterDao;
import app.data.dao.FavouriteEventsCache;
import app.data.dao.GpsLiveTrackingSessionDao;
import app.data.dao.ListShortcutsCacheDao;
import app.data.dao.LiveUpdateDao;
import app.data.dao.MireRiaDao;
import app.data.dao.ParticipantDao;
import app.data.dao.ParticipantMultisportStatsDao;
import app.data.dao.ParticipantPassingsDao;
import app.data.dao.OverviewCache;
import app.data.dao.PoiCacheDao;
import app.data.dao.ProfileDao;
import app.data.dao.RaceCache;
import app.data.dao.RankingDao;
import app.data.dao.RankingListDao;
import app.data.dao.RankingsCacheDao;
import app.data.dao.SettingsDao;
import app.data.dao.SponsorCategoryDao;
import app.data.dao.TimetableCacheDao;
import app.data.dao.TrackingDaoBase;
import app.event.api.ArticlesApi;
import app.event.api.ContactInfoApi;
import app.event.api.CountriesApi;
import app.event.api.EventSettingsApi;
import app.event.api.EventsApi;
import app.event.api.FollowersApi;
import app.event.api.GpsPassingsApi;
import app.event.api.NotificationsApi;
import app.event.api.ParticipantsApi;
import app.event.api.PassingsApi;
import app.event.api.ProfileApi;
import app.event.api.ProgramApi;
import app.event.api.PushTokensApi;
import app.event.api.RacesApi;
import app.event.api.RankingsApi;
import app.event.api.SelfiesApi;
import app.event.api.SponsorsApi;
import app.event.api.TimelineApi;
import app.event.api.WidgetsApi;
import app.repository.ArticleRepository;
import app.repository.BillingRepository;
import app.repository.ContactRepository;
import app.repository.CountryRepository;
import app.repository.EventFilterRepository;
import app.repository.EventRepository;
import app.repository.FollowerRepository;
import app.repository.GpsLiveTrackingRepository;
import app.repository.LivePassingRepository;
import app.repository.NotificationRepository;
import app.repository.ParticipantRepository;
import app.repository.ProfileRepository;
import app.repository.PushTokenRepository;
import app.repository.RaceRepository;
import app.repository.RankingRepository;
import app.repository.SelfieRepository;
import app.repository.SettingsRepository;
import app.repository.ShortcutRepository;
import app.repository.SponsorRepository;
import app.repository.TimelineRepository;
import app.repository.TimetableRepository;

import billing.BillingClientLifecycle;

import com.squareup.moshi.Moshi;

import config.EventConfig;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import nu.veldezo.event_core.data.db.EventDatabase;

import okhttp3.OkHttpClient;

import plugins.HttpErrorPlugin;

import retrofit2.Retrofit;

/**
 * Dagger singleton component of the application. Every binding is a scoped provider over
 * SwitchingProvider with the binding's index, so each object is built once per component and
 * SwitchingProvider's cases and the indexes here must agree. Some bindings are reachable under
 * more than one field name; those fields hold the same provider.
 */
public final class SingletonComponentImpl implements dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * The application context the component was built with, under the two names its readers use.
     */
    public static final class ContextModule {
        public final Context context;
        public final Context applicationContext;

        /**
         * Stores the given Context under both names without calling getApplicationContext(), so
         * the caller must pass the application context itself.
         */
        public ContextModule(Context context) {
            this.context = context;
            this.applicationContext = context;
        }
    }

    /**
     * applicationContextModule is assigned this same object, so both fields, and both names
     * inside, reach one Context.
     */
    public final ContextModule contextModule;
    public final ContextModule applicationContextModule;

    /**
     * Index 0. moshiProvider and jsonParserProvider hold this exact DoubleCheck, so all three
     * names return one Moshi instance.
     */
    public final Provider<Moshi> moshi;
    public final Provider<Moshi> moshiProvider;
    public final Provider<Moshi> jsonParserProvider;
    /**
     * Index 1, reachable under five fields. eventConfigProvider, configProvider,
     * configBridgeProvider and eventSettingsProvider all point at this provider, so every reader
     * shares one EventConfig.
     */
    public final Provider<EventConfig> eventConfig;
    public final Provider<EventConfig> eventConfigProvider;
    /**
     * Set at declaration, before the constructor body runs. It is a constructor reference, neither
     * indexed nor wrapped in DoubleCheck, so each get() makes a new SubscribeNavigator.
     */
    public final Provider<app.editprofile.coroutines.SubscribeNavigator> subscribeNavigatorProvider = app.editprofile.coroutines.SubscribeNavigator::new;
    public final Provider<EventConfig> configProvider;
    public final Provider<EventConfig> configBridgeProvider;
    public final Provider<EventConfig> eventSettingsProvider;
    /**
     * Index 2; bugsnagOkHttpPluginProvider is the same provider, so one HttpErrorPlugin serves
     * both names.
     */
    public final Provider<HttpErrorPlugin> bugsnagPlugin;
    public final Provider<HttpErrorPlugin> bugsnagOkHttpPluginProvider;
    /**
     * Index 3 builds a BillingClientLifecycle. profileSessionManager and
     * billingClientLifecycleProvider are one provider, so both names give the same lifecycle
     * object.
     */
    public final Provider<BillingClientLifecycle> profileSessionManager;
    public final Provider<BillingClientLifecycle> billingClientLifecycleProvider;
    /**
     * Index 4, with analyticsProvider and firebaseTrackerProvider as aliases of this one
     * FirebaseTracker provider.
     */
    public final Provider<FirebaseTracker> analytics;
    public final Provider<FirebaseTracker> analyticsProvider;
    public final Provider<FirebaseTracker> firebaseTrackerProvider;
    /**
     * Index 5. Every repository below follows this shape: one indexed field and a ...Provider
     * alias holding the same DoubleCheck, so either name yields the single repository instance.
     */
    public final Provider<ArticleRepository> articleRepository;
    public final Provider<ArticleRepository> articleRepositoryProvider;
    public final Provider<ArticlesApi> articlesApi;
    /**
     * Index 7. gpsRetrofit, also a Retrofit provider, has its own index 52 instead of aliasing
     * this field.
     */
    public final Provider<Retrofit> retrofit;
    /**
     * Index 8: one OkHttpClient per component, kept as a binding of its own beside the Retrofit
     * providers.
     */
    public final Provider<OkHttpClient> okHttpClient;
    public final Provider<ArticleDao> articleDao;
    /**
     * Index 10: one EventDatabase per component, since DoubleCheck keeps whatever the first get()
     * returns.
     */
    public final Provider<EventDatabase> database;
    public final Provider<ProfileRepository> profileRepository;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<ProfileApi> profileApi;
    /**
     * Index 13, typed ProfileDao: LiveData of the active profile, plus a suspend read, upsert and
     * clear of profiles.
     */
    public final Provider<ProfileDao> profileDao;
    public final Provider<ParticipantDao> participantDao;
    public final Provider<AnonymousSettingsDao> anonymousSettingsDao;
    public final Provider<ParticipantRepository> participantRepository;
    public final Provider<ParticipantRepository> participantRepositoryProvider;
    public final Provider<ParticipantsApi> participantsApi;
    /**
     * Index 18. OverviewCache extends ParticipantSplitsDao without adding members, so this is the
     * splits DAO with its suspend save and per-participant LiveData get.
     */
    public final Provider<OverviewCache> participantSplitsDao;
    /**
     * Index 19, typed ParticipantMultisportStatsDao, whose only member is a suspend insert of one
     * stats object.
     */
    public final Provider<ParticipantMultisportStatsDao> multisportStatsDao;
    /**
     * Index 20 under two names. LiveUpdateDao only extends LivePassingDao, so both fields give the
     * live passing DAO with its inserts, delete and clear.
     */
    public final Provider<LiveUpdateDao> livePassingDao;
    public final Provider<LiveUpdateDao> livePassingDaoProvider;
    public final Provider<RaceRepository> raceRepository;
    public final Provider<RaceRepository> raceRepositoryProvider;
    public final Provider<RacesApi> racesApi;
    /**
     * Index 23, typed RaceCache: a suspend save and a suspend findRace by long id.
     */
    public final Provider<RaceCache> raceDao;
    /**
     * Index 24; PoiCacheDao declares only a suspend save.
     */
    public final Provider<PoiCacheDao> poiCacheDao;
    public final Provider<ContactRepository> contactRepository;
    public final Provider<ContactRepository> contactRepositoryProvider;
    public final Provider<ContactInfoApi> contactApi;
    /**
     * Index 27, typed EventDao2 under the name contactInfoDao.
     */
    public final Provider<EventDao2> contactInfoDao;
    public final Provider<CountryRepository> countryRepository;
    public final Provider<CountryRepository> countryRepositoryProvider;
    public final Provider<CountriesApi> countriesApi;
    public final Provider<EventRepository> eventRepository;
    public final Provider<EventRepository> eventRepositoryProvider;
    public final Provider<EventsApi> eventsApi;
    /**
     * Index 32, typed EventDao3, while timelineDao at index 58 is typed EventDao. When choosing a
     * DAO, go by the field's type, because field names and DAO types do not line up.
     */
    public final Provider<EventDao3> eventDao;
    /**
     * Index 33, typed MireRiaDao: a suspend insert and a Flow of the stored overview.
     */
    public final Provider<MireRiaDao> mireRiaDao;
    /**
     * Index 34, typed FavouriteEventsCache, so holders see both its suspend get and save pair and
     * getFavouriteEvents with saveFavouriteEvents.
     */
    public final Provider<FavouriteEventsCache> favouriteEventsCacheDao;
    public final Provider<EventFilterRepository> eventFilterRepository;
    public final Provider<EventFilterRepository> eventFilterRepositoryProvider;
    public final Provider<EventFilterDao> eventFilterDao;
    public final Provider<ShortcutRepository> shortcutRepository;
    public final Provider<ShortcutRepository> shortcutRepositoryProvider;
    /**
     * Index 38; ListShortcutsCacheDao has a single suspend save.
     */
    public final Provider<ListShortcutsCacheDao> listShortcutsCacheDao;
    /**
     * Index 39, typed TrackingDaoBase rather than ShortcutsDao, so only TrackingDaoBase's members
     * are reachable through this field without a cast.
     */
    public final Provider<TrackingDaoBase> shortcutsDao;
    /**
     * Index 40, a WidgetsApi held under the name shortcutApi.
     */
    public final Provider<WidgetsApi> shortcutApi;
    public final Provider<NotificationRepository> notificationRepository;
    public final Provider<NotificationRepository> notificationRepositoryProvider;
    public final Provider<NotificationsApi> notificationsApi;
    /**
     * Index 43, typed SettingsDao; holders see SettingsDao's members, whatever the field name
     * suggests.
     */
    public final Provider<SettingsDao> notificationsCacheDao;
    public final Provider<FollowerRepository> followerRepository;
    public final Provider<FollowerRepository> followerRepositoryProvider;
    public final Provider<FollowersApi> followersApi;
    public final Provider<GpsLiveTrackingRepository> gpsLiveTrackingRepository;
    public final Provider<GpsLiveTrackingRepository> gpsLiveTrackingRepositoryProvider;
    /**
     * Index 47, the GPS session DAO: suspend update, get and clear, plus observe as LiveData.
     */
    public final Provider<GpsLiveTrackingSessionDao> gpsLiveTrackingSessionDao;
    public final Provider<LivePassingRepository> livePassingRepository;
    public final Provider<LivePassingRepository> livePassingRepositoryProvider;
    /**
     * Index 49. Its getParticipantPassings returns a Flow for a list of participant ids, while
     * insertParticipantPassings suspends.
     */
    public final Provider<ParticipantPassingsDao> participantPassingsDao;
    /**
     * Indexes 50 and 51 are separate API bindings, PassingsApi and GpsPassingsApi, each built
     * once.
     */
    public final Provider<PassingsApi> livePassingApi;
    public final Provider<GpsPassingsApi> gpsTrackingApi;
    public final Provider<Retrofit> gpsRetrofit;
    public final Provider<PushTokenRepository> pushTokenRepository;
    public final Provider<PushTokenRepository> pushTokenRepositoryProvider;
    public final Provider<PushTokensApi> pushTokenApi;
    public final Provider<SettingsRepository> settingsRepository;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<EventSettingsApi> eventSettingsApi;
    public final Provider<TimelineRepository> timelineRepository;
    public final Provider<TimelineRepository> timelineRepositoryProvider;
    public final Provider<EventDao> timelineDao;
    public final Provider<TimelineApi> timelineApi;
    public final Provider<RankingRepository> rankingRepository;
    public final Provider<RankingRepository> rankingRepositoryProvider;
    public final Provider<RankingsApi> rankingsApi;
    /**
     * Indexes 62 to 64 give three distinct ranking bindings: RankingListDao, RankingsCacheDao and
     * RankingDao. RankingListDao and RankingsCacheDao each declare a suspend deleteAll of their
     * own.
     */
    public final Provider<RankingListDao> rankingDao;
    public final Provider<RankingsCacheDao> rankingsCacheDao;
    public final Provider<RankingDao> rankingFilterDao;
    public final Provider<SponsorRepository> sponsorRepository;
    public final Provider<SponsorRepository> sponsorRepositoryProvider;
    public final Provider<SponsorsApi> sponsorsApi;
    public final Provider<SponsorCategoryDao> sponsorCategoryDao;
    public final Provider<SelfieRepository> selfieRepository;
    public final Provider<SelfieRepository> selfieRepositoryProvider;
    public final Provider<SelfiesApi> selfiesApi;
    public final Provider<TimetableRepository> timetableRepository;
    public final Provider<TimetableRepository> timetableRepositoryProvider;
    public final Provider<ProgramApi> programApi;
    /**
     * Index 72; TimetableCacheDao declares one suspend save.
     */
    public final Provider<TimetableCacheDao> timetableCacheDao;
    public final Provider<BillingRepository> billingRepository;
    /**
     * Index 73 is the highest. A new binding takes the next free index, and SwitchingProvider
     * needs a case for it.
     */
    public final Provider<BillingRepository> billingRepositoryProvider;

    /**
     * Only stores providers: DoubleCheck.provider never calls get(), so nothing is built here and
     * the order of these lines need not follow dependencies. Each SwitchingProvider receives this
     * component and its index.
     */
    public SingletonComponentImpl(Context context) {
        this.contextModule = new ContextModule(context);
        // Aliases copy a field already set above. Reading a final field before its assignment
        // would copy null, so each alias line must stay below its source.
        this.applicationContextModule = this.contextModule;

        // Every indexed binding goes through DoubleCheck, which builds on the first get() and
        // returns that same object afterwards, across threads too.
        this.moshi = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.moshiProvider = this.moshi;
        this.jsonParserProvider = this.moshi;
        this.eventConfig = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.eventConfigProvider = this.eventConfig;
        this.configProvider = this.eventConfig;
        this.configBridgeProvider = this.eventConfig;
        this.eventSettingsProvider = this.eventConfig;
        this.bugsnagPlugin = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.bugsnagOkHttpPluginProvider = this.bugsnagPlugin;
        this.profileSessionManager = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.billingClientLifecycleProvider = this.profileSessionManager;
        this.analytics = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.analyticsProvider = this.analytics;
        this.firebaseTrackerProvider = this.analytics;
        this.articleRepository = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.articleRepositoryProvider = this.articleRepository;
        this.articlesApi = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.retrofit = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.okHttpClient = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.articleDao = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.database = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.profileRepository = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.profileRepositoryProvider = this.profileRepository;
        this.profileApi = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.profileDao = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.participantDao = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.anonymousSettingsDao = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.participantRepository = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.participantRepositoryProvider = this.participantRepository;
        this.participantsApi = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.participantSplitsDao = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.multisportStatsDao = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.livePassingDao = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.livePassingDaoProvider = this.livePassingDao;
        this.raceRepository = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.raceRepositoryProvider = this.raceRepository;
        this.racesApi = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.raceDao = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.poiCacheDao = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.contactRepository = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.contactRepositoryProvider = this.contactRepository;
        this.contactApi = DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.contactInfoDao = DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.countryRepository = DoubleCheck.provider(new SwitchingProvider(this, 28));
        this.countryRepositoryProvider = this.countryRepository;
        this.countriesApi = DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.eventRepository = DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.eventRepositoryProvider = this.eventRepository;
        this.eventsApi = DoubleCheck.provider(new SwitchingProvider(this, 31));
        this.eventDao = DoubleCheck.provider(new SwitchingProvider(this, 32));
        this.mireRiaDao = DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.favouriteEventsCacheDao = DoubleCheck.provider(new SwitchingProvider(this, 34));
        this.eventFilterRepository = DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.eventFilterRepositoryProvider = this.eventFilterRepository;
        this.eventFilterDao = DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.shortcutRepository = DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.shortcutRepositoryProvider = this.shortcutRepository;
        this.listShortcutsCacheDao = DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.shortcutsDao = DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.shortcutApi = DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.notificationRepository = DoubleCheck.provider(new SwitchingProvider(this, 41));
        this.notificationRepositoryProvider = this.notificationRepository;
        this.notificationsApi = DoubleCheck.provider(new SwitchingProvider(this, 42));
        this.notificationsCacheDao = DoubleCheck.provider(new SwitchingProvider(this, 43));
        this.followerRepository = DoubleCheck.provider(new SwitchingProvider(this, 44));
        this.followerRepositoryProvider = this.followerRepository;
        this.followersApi = DoubleCheck.provider(new SwitchingProvider(this, 45));
        this.gpsLiveTrackingRepository = DoubleCheck.provider(new SwitchingProvider(this, 46));
        this.gpsLiveTrackingRepositoryProvider = this.gpsLiveTrackingRepository;
        this.gpsLiveTrackingSessionDao = DoubleCheck.provider(new SwitchingProvider(this, 47));
        this.livePassingRepository = DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.livePassingRepositoryProvider = this.livePassingRepository;
        this.participantPassingsDao = DoubleCheck.provider(new SwitchingProvider(this, 49));
        this.livePassingApi = DoubleCheck.provider(new SwitchingProvider(this, 50));
        this.gpsTrackingApi = DoubleCheck.provider(new SwitchingProvider(this, 51));
        this.gpsRetrofit = DoubleCheck.provider(new SwitchingProvider(this, 52));
        this.pushTokenRepository = DoubleCheck.provider(new SwitchingProvider(this, 53));
        this.pushTokenRepositoryProvider = this.pushTokenRepository;
        this.pushTokenApi = DoubleCheck.provider(new SwitchingProvider(this, 54));
        this.settingsRepository = DoubleCheck.provider(new SwitchingProvider(this, 55));
        this.settingsRepositoryProvider = this.settingsRepository;
        this.eventSettingsApi = DoubleCheck.provider(new SwitchingProvider(this, 56));
        this.timelineRepository = DoubleCheck.provider(new SwitchingProvider(this, 57));
        this.timelineRepositoryProvider = this.timelineRepository;
        this.timelineDao = DoubleCheck.provider(new SwitchingProvider(this, 58));
        this.timelineApi = DoubleCheck.provider(new SwitchingProvider(this, 59));
        this.rankingRepository = DoubleCheck.provider(new SwitchingProvider(this, 60));
        this.rankingRepositoryProvider = this.rankingRepository;
        this.rankingsApi = DoubleCheck.provider(new SwitchingProvider(this, 61));
        this.rankingDao = DoubleCheck.provider(new SwitchingProvider(this, 62));
        this.rankingsCacheDao = DoubleCheck.provider(new SwitchingProvider(this, 63));
        this.rankingFilterDao = DoubleCheck.provider(new SwitchingProvider(this, 64));
        this.sponsorRepository = DoubleCheck.provider(new SwitchingProvider(this, 65));
        this.sponsorRepositoryProvider = this.sponsorRepository;
        this.sponsorsApi = DoubleCheck.provider(new SwitchingProvider(this, 66));
        this.sponsorCategoryDao = DoubleCheck.provider(new SwitchingProvider(this, 67));
        this.selfieRepository = DoubleCheck.provider(new SwitchingProvider(this, 68));
        this.selfieRepositoryProvider = this.selfieRepository;
        this.selfiesApi = DoubleCheck.provider(new SwitchingProvider(this, 69));
        this.timetableRepository = DoubleCheck.provider(new SwitchingProvider(this, 70));
        this.timetableRepositoryProvider = this.timetableRepository;
        this.programApi = DoubleCheck.provider(new SwitchingProvider(this, 71));
        this.timetableCacheDao = DoubleCheck.provider(new SwitchingProvider(this, 72));
        this.billingRepository = DoubleCheck.provider(new SwitchingProvider(this, 73));
        // The service builder below reads no fields of this component, so it works as soon as the
        // component exists.
        this.billingRepositoryProvider = this.billingRepository;
    }

    /** No module turns off Hilt's fragment getContext() fix, so the set is empty. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * Builds the component of one service (push messages, GPS tracking); it holds only this
     * component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a fresh anonymous builder on each call, so two services never share a builder's
        // service field.
        return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
            private android.app.Service service;

            @Override
            public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                // checkNotNull throws NullPointerException at once for a null Service, so build()
                // never sees a null that was passed in.
                this.service = dagger.internal.Preconditions.checkNotNull(service);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // Throws IllegalStateException if service() was never called on this builder.
                dagger.internal.Preconditions.checkBuilderRequirement(service, android.app.Service.class);
                // SingletonComponentImpl.this is the outer component, not this anonymous builder.
                return new ServiceComponent(SingletonComponentImpl.this);
            }
        };
    }
}
