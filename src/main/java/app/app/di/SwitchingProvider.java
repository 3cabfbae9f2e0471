/*
 * Builds the objects of the app's dependency graph from one class: each instance carries an index,
 * and get() switches on it to construct the matching object. The base cases set up JSON handling
 * with Moshi, an OkHttp client with its interceptor chain, two Retrofit instances with different
 * base URLs and converter stacks, and a Room database. Other cases either turn a Retrofit into an
 * API interface through create() or take a DAO from the database. Repository cases then pass those
 * APIs and DAOs to their constructors. Collaborators are always fetched through provider fields on
 * the shared component, and the provider itself keeps no state between calls.
 */
package app.di;

import event.geojson.adapters.GeoJsonAdapterFactory;

import app.analytics.FirebaseTracker;

import android.app.Application;

import plugins.HttpErrorPlugin;
import retrofit2.Retrofit;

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

import app.api2.HeaderInterceptor;
import app.api2.TokenAuthenticator;

import com.google.android.gms.measurement.internal.p0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.EventConfig;

import app.data.dao.ActiveSessionDao;
import app.data.dao.AnonymousSettingsDao;
import app.data.dao.BaseDao;
import app.data.dao.ArticleDao;
import app.data.dao.EventDao2;
import app.data.dao.EventDao3;
import app.data.dao.EventDaoBase;
import app.data.dao.EventFilterDao;
import app.data.dao.EventTypeMarker;
import app.data.dao.MireRiaDao;
import app.data.dao.FavouriteEventsCache;
import app.data.dao.GpsLiveTrackingSessionDao;
import app.data.dao.LastPassingDaoBase;
import app.data.dao.ListShortcutsCacheDao;
import app.data.dao.LiveUpdateDao;
import app.data.dao.OverviewCache;
import app.data.dao.ParticipantDao;
import app.data.dao.ParticipantPassingsDao;
import app.data.dao.ParticipantMultisportStatsDao;
import app.data.dao.PoiCacheDao;
import app.data.dao.RaceCache;
import app.data.dao.RankingDao;
import app.data.dao.RankingListDao;
import app.data.dao.RankingsCacheDao;
import app.data.dao.SettingsDao;
import app.data.dao.Tag;
import app.data.dao.EventDao;
import app.data.dao.TimetableCacheDao;
import app.data.dao.TrackingDaoBase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient;

import appid.ApplicationIdInterceptor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.network2.PagedCollectionConverterFactory;

import nl.quanoro.country_data.moshi.CountryAdapter;

import nu.veldezo.event_core.data.db.EventDatabase;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.PassingTriggerType;
import nu.veldezo.event_core.data.model.RankingStatus;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.TimingLoopType;
import nu.veldezo.event_core.data.moshi.DurationAdapter;
import nu.veldezo.event_core.data.moshi.LocalDateAdapter;
import nu.veldezo.event_core.data.moshi.OnboardingPartAdapter;
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter;
import nu.veldezo.event_core.global.Feature;

import converters.EventConverters;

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
import converters.EventConverterFactory;
import app.network2.EnvelopedAdapterFactory;

import billing.BillingClientLifecycle;

import app.gender.GenderJsonAdapter;

import retrofit2.Retrofit;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

/**
 * One class serves every binding listed in get(). Instances differ only in providerIndex, which
 * selects the switch case to run.
 */
public final class SwitchingProvider implements dagger.internal.Provider {
    /**
     * Shared component whose provider fields supply each case's collaborators, such as
     * component.retrofit.get(). Cases reach other bindings only through these fields and never
     * call another case directly.
     */
    public final SingletonComponentImpl component;
    /**
     * Fixed at construction and never range-checked here. An index with no case is only rejected
     * when get() runs, through the AssertionError in the default branch.
     */
    public final int providerIndex;

    /**
     * Stores the component and index as given. The index must match a case number in get() for the
     * binding it stands for.
     */
    public SwitchingProvider(SingletonComponentImpl component, int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    /**
     * Builds the object for providerIndex on every call; nothing is remembered between calls, so
     * any reuse of a result depends on how the component's fields hold this provider. The return
     * type is Object, so the casts each caller applies must match the real type built in the case.
     */
    @Override
    public final Object get() {
        SingletonComponentImpl component = this.component;
        int providerIndex = this.providerIndex;
        // Most cases take one of four shapes: infrastructure builders (JSON, HTTP client,
        // Retrofit, database), API cases that call retrofit.create(), DAO cases that call an
        // accessor on the database, and repository cases that pass the gathered APIs and DAOs to a
        // constructor.
        switch (providerIndex) {
            case 0: {
                // Moshi asks adapters and factories added through the builder in the order they
                // were added, and before its built-in adapters. An earlier entry therefore wins
                // over a later one for the same type.
                Moshi.Builder builder = new Moshi.Builder();
                // Added first, so for any type this factory claims, it is asked before the date,
                // duration, GeoJSON and country adapters below.
                builder.add(new EnvelopedAdapterFactory());
                builder.add(new LocalDateAdapter());
                builder.add(new ZonedDateTimeAdapter());
                builder.add(new DurationAdapter());
                builder.add(new GeoJsonAdapterFactory());
                builder.add(new CountryAdapter());
                builder.add(new OnboardingPartAdapter());
                // Each enum below uses EnumJsonAdapter with a fallback. A JSON string that matches
                // no constant decodes to the fallback instead of throwing, and nullSafe() makes
                // JSON null decode to null. For Icon the fallback is itself null, so an
                // unrecognised icon and a missing icon both end up as null in the model.
                builder.add(Icon.class, com.squareup.moshi.adapters.EnumJsonAdapter.create(Icon.class).withUnknownFallback(null).nullSafe());
                // Example: a sport string that names no Sport constant decodes as Sport.UNKNOWN,
                // so one unrecognised value does not fail the parse of the whole response.
                builder.add(Sport.class, com.squareup.moshi.adapters.EnumJsonAdapter.create(Sport.class).withUnknownFallback(Sport.UNKNOWN).nullSafe());
                // The fallbacks differ by enum. Sport and Feature map unknown values to an UNKNOWN
                // constant. DynamicOverlayType, TimingLoopType, PassingTriggerType and
                // RankingStatus map them to an ordinary constant, so after parsing an unknown
                // value cannot be told apart from that constant.
                builder.add(DynamicOverlayType.class, com.squareup.moshi.adapters.EnumJsonAdapter.create(DynamicOverlayType.class).withUnknownFallback(DynamicOverlayType.TRACX).nullSafe());
                builder.add(TimingLoopType.class, com.squareup.moshi.adapters.EnumJsonAdapter.create(TimingLoopType.class).withUnknownFallback(TimingLoopType.SPLIT).nullSafe());
                builder.add(PassingTriggerType.class, com.squareup.moshi.adapters.EnumJsonAdapter.create(PassingTriggerType.class).withUnknownFallback(PassingTriggerType.TIMELINE).nullSafe());
                builder.add(Feature.class, com.squareup.moshi.adapters.EnumJsonAdapter.create(Feature.class).withUnknownFallback(Feature.UNKNOWN).nullSafe());
                builder.add(RankingStatus.class, com.squareup.moshi.adapters.EnumJsonAdapter.create(RankingStatus.class).withUnknownFallback(RankingStatus.UNOFFICIAL).nullSafe());
                // java.util.Date values are read and written as RFC 3339 strings. nullSafe() lets
                // JSON null pass through without reaching the adapter.
                builder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
                // The cases in this file that take a Moshi read it through component.moshi: the
                // main and GPS Retrofit converters, the database type converters and
                // EventRepository.
                return builder.build();
            }

            case 1:
                // Built with its no-argument constructor. The HTTP client case reads an
                // EventConfig's eventId to decide whether to add the ApplicationIdInterceptor, and
                // PushTokenRepository also receives one.
                return new EventConfig();

            case 2:
                // The HTTP client case uses an HttpErrorPlugin as OkHttp's EventListener factory,
                // so this type must implement EventListener.Factory.
                return new HttpErrorPlugin();

            case 3: {
                Object companion = BillingClientLifecycle.Companion;
                Application application = s6.b_2.w(component.contextModule.context);
                p0_2.s(application);
                // Constructed with the Application. BillingRepository later receives an object of
                // this type through component.profileSessionManager.
                return new BillingClientLifecycle(application);
            }

            case 4: {
                Application application = s6.b_2.w(component.contextModule.context);
                p0_2.s(application);
                // FirebaseAnalytics.getInstance returns the single analytics instance for the
                // process, so every FirebaseTracker built here wraps the same underlying object.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
                je.d_2.p("getInstance(...)", instance);
                // ProfileRepository receives the tracker through component.analytics.
                return new FirebaseTracker(instance);
            }

            case 5: {
                // Repository cases collect each collaborator from the component and cast it from
                // Object to the constructor's parameter type. If a field supplies an object of a
                // different type, the cast fails with ClassCastException here at run time, not at
                // compile time.
                ArticlesApi articlesApi = (ArticlesApi) component.articlesApi.get();
                ArticleDao articleDao = (ArticleDao) component.articleDao.get();
                return new ArticleRepository(articlesApi, articleDao);
            }

            case 6: {
                // API cases share one shape: fetch the main Retrofit, then create() returns a
                // dynamic proxy that implements the interface. Each proxy method sends its HTTP
                // call through that Retrofit's client, converters and base URL. create() throws
                // IllegalArgumentException if the class given is not an interface.
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                // Retrofit parses each method's annotations on first use and caches the result per
                // Method. Repeated create() calls for the same interface therefore reuse that
                // parsing.
                Object api = retrofit.create(ArticlesApi.class);
                je.d_2.p("create(...)", api);
                return (ArticlesApi) api;
            }

            case 7: {
                // Both the client and Moshi feed this builder. Any change to the client's
                // interceptors or to Moshi's adapters affects every API created from this
                // Retrofit.
                OkHttpClient client = (OkHttpClient) component.okHttpClient.get();
                Moshi moshi = (Moshi) component.moshi.get();
                je.d_2.q("client", client);
                je.d_2.q("moshi", moshi);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.client(client);
                PagedCollectionConverterFactory jsonBodyConverterFactory = new PagedCollectionConverterFactory(moshi);
                // converterFactories() exposes the builder's own mutable list, so adding to it
                // works like calling addConverterFactory() in the same order. Retrofit asks these
                // factories in list order and uses the first converter one returns.
                Object converterFactories = retrofitBuilder.converterFactories();
                ((List) converterFactories).add(jsonBodyConverterFactory);
                EventConverterFactory apiConverterFactory = new EventConverterFactory(moshi);
                ((List) converterFactories).add(apiConverterFactory);
                // MoshiConverterFactory returns a converter for any type, so it has to stay last.
                // Placed earlier, it would claim every type before the paged-collection and event
                // converters are asked.
                retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
                ((List) converterFactories).add(moshiConverterFactory);
                // The events.api.url system property can override the base URL; without it the
                // built-in default is used. Retrofit requires the URL to end in '/' and throws
                // IllegalArgumentException otherwise, so an override needs the trailing slash as
                // well.
                retrofitBuilder.baseUrl(System.getProperty("events.api.url", "https://api.events-host.example/v1/"));
                // No callback executor is set, so on Android Retrofit delivers asynchronous
                // callbacks on the main thread by default.
                return retrofitBuilder.build();
            }

            case 8: {
                p0_2.s(s6.b_2.w(component.contextModule.context));
                // EventConfig and the HttpErrorPlugin come from the component. The config's
                // eventId decides which interceptors are added below.
                EventConfig configBridge = (EventConfig) component.eventConfig.get();
                HttpErrorPlugin bugsnagPlugin = (HttpErrorPlugin) component.bugsnagPlugin.get();
                je.d_2.q("configBridge", configBridge);
                je.d_2.q("bugsnagPlugin", bugsnagPlugin);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // OkHttp runs application interceptors in the order they are added. The auth
                // interceptor sees each request first, the optional event-id interceptor second,
                // and the logging interceptor last.
                clientBuilder.addInterceptor(new HeaderInterceptor());
                // eventId is a Number and may be null. When it is null, no
                // ApplicationIdInterceptor is added and requests pass only through the header and
                // logging interceptors.
                Number eventId = configBridge.eventId;
                if (eventId != null) {
                    // longValue() drops any fractional part. For example, a Double of 42.9 gives
                    // 42, while an Integer of 42 stays 42.
                    long longValue = eventId.longValue();
                    clientBuilder.addInterceptor(new ApplicationIdInterceptor(longValue));
                }
                clientBuilder.addInterceptor(new okhttp3.logging.HttpLoggingInterceptor());
                // OkHttp calls the authenticator when a response comes back with 401, so it can
                // build a request to retry. It runs on the response path, apart from the
                // interceptor chain above.
                clientBuilder.authenticator(new TokenAuthenticator());
                byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                // With the plugin as EventListener.Factory, OkHttp asks it for a listener for each
                // call and reports that call's lifecycle events to that listener.
                clientBuilder.eventListenerFactory(bugsnagPlugin);
                // Both Retrofit cases in this file read their client from component.okHttpClient.
                // These interceptors and this authenticator therefore also apply to calls made
                // through the GPS Retrofit.
                return clientBuilder.build();
            }

            case 9: {
                // DAO cases share one shape: get the database through component.database, then
                // call one of its DAO accessors. Getting a DAO does not open the database file;
                // Room opens it on the first query.
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                ArticleDao articleDao = database.articleDao();
                p0_2.s(articleDao);
                return articleDao;
            }

            case 10: {
                Application application = s6.b_2.w(component.contextModule.context);
                p0_2.s(application);
                Moshi moshi = (Moshi) component.moshi.get();
                je.d_2.q("moshi", moshi);
                // The database is stored under this file name in the app's database directory. A
                // different name would open a new, empty database and leave the old file where it
                // is.
                RoomDatabase.Builder<EventDatabase> databaseBuilder = Room.databaseBuilder(application, EventDatabase.class, "database_event.db");
                // Both type converters are built from Moshi and supplied as instances through
                // addTypeConverter, because Room does not construct these itself. Room fails when
                // a converter the database declares as provided has no instance.
                EventConverters jsonTypeConverters = new EventConverters(moshi);
                databaseBuilder.addTypeConverter(jsonTypeConverters);
                databaseBuilder.addTypeConverter(new GenderJsonAdapter(moshi));
                // These two builder flags are set on every build. Changing them alters how the
                // database is opened or migrated, so check against stored data before touching
                // them.
                // fallbackToDestructiveMigration(): requireMigration = false, allowDestructiveMigrationOnDowngrade = true.
                databaseBuilder.fallbackToDestructiveMigration();
                // build() returns the database object without opening the file. The first DAO
                // query opens it and checks the stored schema version at that point.
                return (EventDatabase) databaseBuilder.build();
            }

            case 11: {
                // ProfileRepository takes the profile API, three DAOs and the analytics tracker.
                // All three DAOs come from the same database, so they work on one database file.
                ProfileApi profileApi = (ProfileApi) component.profileApi.get();
                ActiveSessionDao profileDao = (ActiveSessionDao) component.profileDao.get();
                ParticipantDao participantDao = (ParticipantDao) component.participantDao.get();
                AnonymousSettingsDao anonymousSettingsDao = (AnonymousSettingsDao) component.anonymousSettingsDao.get();
                FirebaseTracker analytics = (FirebaseTracker) component.analytics.get();
                return new ProfileRepository(profileApi, profileDao, participantDao, anonymousSettingsDao, analytics);
            }

            case 12: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(ProfileApi.class);
                je.d_2.p("create(...)", api);
                return (ProfileApi) api;
            }

            case 13: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                Tag profileDao = database.profileDao();
                p0_2.s(profileDao);
                return profileDao;
            }

            case 14: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                EventTypeMarker participantDao = database.participantDao();
                p0_2.s(participantDao);
                return participantDao;
            }

            case 15: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                AnonymousSettingsDao anonymousSettingsDao = database.anonymousSettingsDao();
                p0_2.s(anonymousSettingsDao);
                return anonymousSettingsDao;
            }

            case 16: {
                // ParticipantRepository combines the participants API with four DAOs. The
                // livePassingDao field is also read by LivePassingRepository, and participantDao
                // by ProfileRepository and RankingRepository.
                ParticipantsApi participantsApi = (ParticipantsApi) component.participantsApi.get();
                ParticipantDao participantDao = (ParticipantDao) component.participantDao.get();
                OverviewCache participantSplitsDao = (OverviewCache) component.participantSplitsDao.get();
                ParticipantMultisportStatsDao multisportStatsDao = (ParticipantMultisportStatsDao) component.multisportStatsDao.get();
                LiveUpdateDao livePassingDao = (LiveUpdateDao) component.livePassingDao.get();
                return new ParticipantRepository(participantsApi, participantDao, participantSplitsDao, multisportStatsDao, livePassingDao);
            }

            case 17: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(ParticipantsApi.class);
                je.d_2.p("create(...)", api);
                return (ParticipantsApi) api;
            }

            case 18: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                OverviewCache participantSplitsDao = database.participantSplitsDao();
                p0_2.s(participantSplitsDao);
                return participantSplitsDao;
            }

            case 19: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                ParticipantMultisportStatsDao multisportStatsDao = database.multisportStatsDao();
                p0_2.s(multisportStatsDao);
                return multisportStatsDao;
            }

            case 20: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                LiveUpdateDao livePassingDao = database.liveUpdateDao();
                p0_2.s(livePassingDao);
                return livePassingDao;
            }

            case 21: {
                // RaceRepository pairs the races API with two DAOs from the database, raceDao and
                // poiCacheDao.
                RacesApi racesApi = (RacesApi) component.racesApi.get();
                RaceCache raceDao = (RaceCache) component.raceDao.get();
                PoiCacheDao poiCacheDao = (PoiCacheDao) component.poiCacheDao.get();
                return new RaceRepository(racesApi, raceDao, poiCacheDao);
            }

            case 22: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(RacesApi.class);
                je.d_2.p("create(...)", api);
                return (RacesApi) api;
            }

            case 23: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                RaceCache raceDao = database.raceDao();
                p0_2.s(raceDao);
                return raceDao;
            }

            case 24: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                PoiCacheDao poiCacheDao = database.poiCacheDao();
                p0_2.s(poiCacheDao);
                return poiCacheDao;
            }

            case 25: {
                // ContactRepository pairs the contact API with the DAO from
                // component.contactInfoDao, in that argument order.
                ContactInfoApi contactApi = (ContactInfoApi) component.contactApi.get();
                EventDao2 contactInfoDao = (EventDao2) component.contactInfoDao.get();
                return new ContactRepository(contactApi, contactInfoDao);
            }

            case 26: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(ContactInfoApi.class);
                je.d_2.p("create(...)", api);
                return (ContactInfoApi) api;
            }

            case 27: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                EventDao2 contactInfoDao = database.contactInfoDao();
                p0_2.s(contactInfoDao);
                return contactInfoDao;
            }

            case 28: {
                // CountryRepository receives only the API, so nothing from the database is passed
                // to it.
                CountriesApi countriesApi = (CountriesApi) component.countriesApi.get();
                return new CountryRepository(countriesApi);
            }

            case 29: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(CountriesApi.class);
                je.d_2.p("create(...)", api);
                return (CountriesApi) api;
            }

            case 30: {
                // EventRepository is the only repository here that receives Moshi directly, in
                // addition to its API and three DAOs.
                EventsApi eventsApi = (EventsApi) component.eventsApi.get();
                EventDao3 eventDao = (EventDao3) component.eventDao.get();
                MireRiaDao mireRiaDao = (MireRiaDao) component.mireRiaDao.get();
                FavouriteEventsCache favouriteEventsCacheDao = (FavouriteEventsCache) component.favouriteEventsCacheDao.get();
                Moshi moshi = (Moshi) component.moshi.get();
                return new EventRepository(eventsApi, eventDao, mireRiaDao, favouriteEventsCacheDao, moshi);
            }

            case 31: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(EventsApi.class);
                je.d_2.p("create(...)", api);
                return (EventsApi) api;
            }

            case 32: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                EventDao3 eventDao = database.eventDao();
                p0_2.s(eventDao);
                return eventDao;
            }

            case 33: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                MireRiaDao mireRiaDao = database.mireRiaDao();
                p0_2.s(mireRiaDao);
                return mireRiaDao;
            }

            case 34: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                FavouriteEventsCache favouriteEventsCacheDao = database.favouriteEventsCacheDao();
                p0_2.s(favouriteEventsCacheDao);
                return favouriteEventsCacheDao;
            }

            case 35: {
                // EventFilterRepository receives only a DAO and no API.
                EventFilterDao eventFilterDao = (EventFilterDao) component.eventFilterDao.get();
                return new EventFilterRepository(eventFilterDao);
            }

            case 36: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                EventFilterDao eventFilterDao = database.eventFilterDao();
                p0_2.s(eventFilterDao);
                return eventFilterDao;
            }

            case 37: {
                // ShortcutRepository takes its two DAOs before the API, unlike most repositories
                // here, which take the API first. The argument order must follow its constructor.
                ListShortcutsCacheDao listShortcutsCacheDao = (ListShortcutsCacheDao) component.listShortcutsCacheDao.get();
                TrackingDaoBase shortcutsDao = (TrackingDaoBase) component.shortcutsDao.get();
                WidgetsApi shortcutApi = (WidgetsApi) component.shortcutApi.get();
                return new ShortcutRepository(listShortcutsCacheDao, shortcutsDao, shortcutApi);
            }

            case 38: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                ListShortcutsCacheDao listShortcutsCacheDao = database.listShortcutsCacheDao();
                p0_2.s(listShortcutsCacheDao);
                return listShortcutsCacheDao;
            }

            case 39: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                TrackingDaoBase shortcutsDao = database.shortcutsDao();
                p0_2.s(shortcutsDao);
                return shortcutsDao;
            }

            case 40: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(WidgetsApi.class);
                je.d_2.p("create(...)", api);
                return (WidgetsApi) api;
            }

            case 41: {
                NotificationsApi notificationsApi = (NotificationsApi) component.notificationsApi.get();
                SettingsDao notificationsCacheDao = (SettingsDao) component.notificationsCacheDao.get();
                return new NotificationRepository(notificationsApi, notificationsCacheDao);
            }

            case 42: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(NotificationsApi.class);
                je.d_2.p("create(...)", api);
                return (NotificationsApi) api;
            }

            case 43: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                SettingsDao notificationsCacheDao = database.notificationsCacheDao();
                p0_2.s(notificationsCacheDao);
                return notificationsCacheDao;
            }

            case 44: {
                // FollowerRepository receives only the followers API, with no DAO.
                FollowersApi followersApi = (FollowersApi) component.followersApi.get();
                return new FollowerRepository(followersApi);
            }

            case 45: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(FollowersApi.class);
                je.d_2.p("create(...)", api);
                return (FollowersApi) api;
            }

            case 46: {
                // GpsLiveTrackingRepository receives only the session DAO; no API is passed to it.
                GpsLiveTrackingSessionDao gpsLiveTrackingSessionDao = (GpsLiveTrackingSessionDao) component.gpsLiveTrackingSessionDao.get();
                return new GpsLiveTrackingRepository(gpsLiveTrackingSessionDao);
            }

            case 47: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                GpsLiveTrackingSessionDao gpsLiveTrackingSessionDao = database.gpsLiveTrackingSessionDao();
                p0_2.s(gpsLiveTrackingSessionDao);
                return gpsLiveTrackingSessionDao;
            }

            case 48: {
                // LivePassingRepository is the only repository here whose APIs come from two
                // Retrofit instances: PassingsApi from the main one, and GpsPassingsApi from
                // component.gpsRetrofit.
                LiveUpdateDao livePassingDao = (LiveUpdateDao) component.livePassingDao.get();
                EventTypeMarker participantDao = (EventTypeMarker) component.participantDao.get();
                EventDaoBase participantPassingsDao = (EventDaoBase) component.participantPassingsDao.get();
                PassingsApi livePassingApi = (PassingsApi) component.livePassingApi.get();
                GpsPassingsApi gpsTrackingApi = (GpsPassingsApi) component.gpsTrackingApi.get();
                return new LivePassingRepository(livePassingDao, participantDao, participantPassingsDao, livePassingApi, gpsTrackingApi);
            }

            case 49: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                ParticipantPassingsDao participantPassingsDao = database.participantPassingsDao();
                p0_2.s(participantPassingsDao);
                return participantPassingsDao;
            }

            case 50: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(PassingsApi.class);
                je.d_2.p("create(...)", api);
                return (PassingsApi) api;
            }

            case 51: {
                // Unlike the other API cases, this one reads component.gpsRetrofit. GpsPassingsApi
                // calls therefore go to the GPS base URL and are decoded only by the plain Moshi
                // converter.
                Retrofit retrofit = (Retrofit) component.gpsRetrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(GpsPassingsApi.class);
                je.d_2.p("create(...)", api);
                return (GpsPassingsApi) api;
            }

            case 52: {
                // The GPS Retrofit reuses the shared OkHttpClient and Moshi, so it gets the same
                // interceptors and authenticator as the main Retrofit. Only MoshiConverterFactory
                // is registered, without the paged-collection and event converters.
                OkHttpClient client = (OkHttpClient) component.okHttpClient.get();
                Moshi moshi = (Moshi) component.moshi.get();
                je.d_2.q("client", client);
                je.d_2.q("moshi", moshi);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.client(client);
                retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
                ((List) retrofitBuilder.converterFactories()).add(moshiConverterFactory);
                // The events.gps.url system property can override this base URL. As with the main
                // one, the value must end in '/' for Retrofit to accept it.
                retrofitBuilder.baseUrl(System.getProperty("events.gps.url", "https://gps.events-host.example/"));
                return retrofitBuilder.build();
            }

            case 53: {
                PushTokensApi pushTokenApi = (PushTokensApi) component.pushTokenApi.get();
                // PushTokenRepository is the only repository here that receives EventConfig, the
                // same type the HTTP client reads eventId from.
                EventConfig eventConfig = (EventConfig) component.eventConfig.get();
                return new PushTokenRepository(pushTokenApi, eventConfig);
            }

            case 54: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(PushTokensApi.class);
                je.d_2.p("create(...)", api);
                return (PushTokensApi) api;
            }

            case 55: {
                // SettingsRepository reads the same component.anonymousSettingsDao field that
                // ProfileRepository receives.
                EventSettingsApi eventSettingsApi = (EventSettingsApi) component.eventSettingsApi.get();
                AnonymousSettingsDao anonymousSettingsDao = (AnonymousSettingsDao) component.anonymousSettingsDao.get();
                return new SettingsRepository(eventSettingsApi, anonymousSettingsDao);
            }

            case 56: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(EventSettingsApi.class);
                je.d_2.p("create(...)", api);
                return (EventSettingsApi) api;
            }

            case 57: {
                // Here the DAO is passed before the API, following TimelineRepository's
                // constructor order.
                EventDao timelineDao = (EventDao) component.timelineDao.get();
                TimelineApi timelineApi = (TimelineApi) component.timelineApi.get();
                return new TimelineRepository(timelineDao, timelineApi);
            }

            case 58: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                EventDao timelineDao = database.timelineDao();
                p0_2.s(timelineDao);
                return timelineDao;
            }

            case 59: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(TimelineApi.class);
                je.d_2.p("create(...)", api);
                return (TimelineApi) api;
            }

            case 60: {
                // RankingRepository gathers three ranking DAOs plus the participant DAO. The
                // participantDao field is shared with ProfileRepository and ParticipantRepository.
                RankingsApi rankingsApi = (RankingsApi) component.rankingsApi.get();
                RankingListDao rankingDao = (RankingListDao) component.rankingDao.get();
                RankingsCacheDao rankingsCacheDao = (RankingsCacheDao) component.rankingsCacheDao.get();
                RankingDao rankingFilterDao = (RankingDao) component.rankingFilterDao.get();
                ParticipantDao participantDao = (ParticipantDao) component.participantDao.get();
                return new RankingRepository(rankingsApi, rankingDao, rankingsCacheDao, rankingFilterDao, participantDao);
            }

            case 61: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(RankingsApi.class);
                je.d_2.p("create(...)", api);
                return (RankingsApi) api;
            }

            case 62: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                RankingListDao rankingDao = database.rankingDao();
                p0_2.s(rankingDao);
                return rankingDao;
            }

            case 63: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                RankingsCacheDao rankingsCacheDao = database.rankingsCacheDao();
                p0_2.s(rankingsCacheDao);
                return rankingsCacheDao;
            }

            case 64: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                RankingDao rankingFilterDao = database.rankingFilterDao();
                p0_2.s(rankingFilterDao);
                return rankingFilterDao;
            }

            case 65: {
                // SponsorRepository pairs the sponsors API with the DAO from
                // component.sponsorCategoryDao.
                SponsorsApi sponsorsApi = (SponsorsApi) component.sponsorsApi.get();
                LastPassingDaoBase sponsorCategoryDao = (LastPassingDaoBase) component.sponsorCategoryDao.get();
                return new SponsorRepository(sponsorsApi, sponsorCategoryDao);
            }

            case 66: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(SponsorsApi.class);
                je.d_2.p("create(...)", api);
                return (SponsorsApi) api;
            }

            case 67: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                LastPassingDaoBase sponsorCategoryDao = database.sponsorCategoryDao();
                p0_2.s(sponsorCategoryDao);
                return sponsorCategoryDao;
            }

            case 68: {
                // SelfieRepository receives only the selfies API, with no DAO.
                SelfiesApi selfiesApi = (SelfiesApi) component.selfiesApi.get();
                return new SelfieRepository(selfiesApi);
            }

            case 69: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(SelfiesApi.class);
                je.d_2.p("create(...)", api);
                return (SelfiesApi) api;
            }

            case 70: {
                // TimetableRepository pairs the program API with the DAO from
                // component.timetableCacheDao.
                ProgramApi programApi = (ProgramApi) component.programApi.get();
                BaseDao timetableCacheDao = (BaseDao) component.timetableCacheDao.get();
                return new TimetableRepository(programApi, timetableCacheDao);
            }

            case 71: {
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                je.d_2.q("retrofit", retrofit);
                Object api = retrofit.create(ProgramApi.class);
                je.d_2.p("create(...)", api);
                return (ProgramApi) api;
            }

            case 72: {
                EventDatabase database = (EventDatabase) component.database.get();
                je.d_2.q("database", database);
                TimetableCacheDao timetableCacheDao = database.timetableCacheDao();
                p0_2.s(timetableCacheDao);
                return timetableCacheDao;
            }

            case 73: {
                // BillingRepository is built on the BillingClientLifecycle fetched through
                // component.profileSessionManager. No other case in this file reads that field.
                BillingClientLifecycle profileSessionManager = (BillingClientLifecycle) component.profileSessionManager.get();
                return new BillingRepository(profileSessionManager);
            }

            default:
                // Reached only when providerIndex is outside 0 to 73, the range covered by the
                // cases above. The AssertionError carries the bad index as its message.
                throw new AssertionError(providerIndex);
        }
    }
}
