/*
 * Implements the Room database declared by EventDatabase: it builds the SQLite open helper, wires
 * in the schema callback, tracks table changes and hands out DAOs. Room calls createOpenHelper
 * with the builder's configuration. The RoomOpenHelper made there delegates create and open to
 * DatabaseSchemaCallback, which calls back into onHelperEvent. On open, onHelperEvent stores the
 * connection, starts the invalidation tracker and runs the registered callbacks. Each DAO accessor
 * reads a lazy field that builds its implementation from this database on first use.
 * createInvalidationTracker and clearAllTables name the same 25 tables.
 */
package nu.veldezo.event_core.data.db

import androidx.constraintlayout.core.widgets.analyzer.q_2
import app.data.dao.AnonymousSettingsDao
import app.data.dao.EventSettingsDao as AnonymousSettingsDaoImpl
import app.data.dao.ArticleDao
import app.data.dao.ArticleDaoImpl
import app.data.dao.EventDao2 as ContactInfoDao
import app.data.dao.EventDaoImpl2 as ContactInfoDaoImpl
import app.data.dao.EventDao3 as EventDao
import app.data.dao.DynamicOverlayDao as EventDaoImpl
import app.data.dao.EventFilterDao
import app.data.dao.TrackingDao as EventFilterDaoImpl
import app.data.dao.MireRiaDao
import app.data.dao.TimelineDao as MireRiaDaoImpl
import app.data.dao.FavouriteEventsCache as FavouriteEventsCacheDao
import app.data.dao.FavouriteEventsDao as FavouriteEventsCacheDaoImpl
import app.data.dao.GpsLiveTrackingSessionDao
import app.data.dao.GpsSessionDao as GpsLiveTrackingSessionDaoImpl
import app.data.dao.ListShortcutsCacheDao
import app.data.dao.ServiceDao as ListShortcutsCacheDaoImpl
import app.data.dao.LiveUpdateDao
import app.data.dao.RaceDaoImpl as LiveUpdateDaoImpl
import app.data.dao.SettingsDao as NotificationsCacheDao
import app.data.dao.SettingsDaoImpl as NotificationsCacheDaoImpl
import app.data.dao.ParticipantDao
import app.data.dao.ParticipantDao as ParticipantDaoImpl
import app.data.dao.ParticipantMultisportStatsDao
import app.data.dao.SponsorDao as ParticipantMultisportStatsDaoImpl
import app.data.dao.ParticipantPassingsDao
import app.data.dao.ParticipantDao2 as ParticipantPassingsDaoImpl
import app.data.dao.OverviewCache as ParticipantSplitsDao
import app.data.dao.RaceDao2 as ParticipantSplitsDaoImpl
import app.data.dao.PoiCacheDao
import app.data.dao.ParticipantStateDao as PoiCacheDaoImpl
import app.data.dao.ProfileDao
import app.data.dao.ActiveSessionDao as ProfileDaoImpl
import app.data.dao.RaceCache as RaceDao
import app.data.dao.RaceDaoImpl2 as RaceDaoImpl
import app.data.dao.RankingListDao as RankingDao
import app.data.dao.RankingStatusDao as RankingDaoImpl
import app.data.dao.RankingDao as RankingFilterDao
import app.data.dao.EventDaoImpl3 as RankingFilterDaoImpl
import app.data.dao.RankingsCacheDao
import app.data.dao.EventCacheRepository as RankingsCacheDaoImpl
import app.data.dao.LastPassingDao as ShortcutDaoImpl
import app.data.dao.TrackingDaoBase as ShortcutsDao
import app.data.dao.SponsorCategoryDao
import app.data.dao.SponsorCategoryDao as SponsorCategoryDaoImpl
import app.data.dao.EventDao as TimelineDao
import app.data.dao.EventDaoImpl as TimelineDaoImpl
import app.data.dao.TimetableCacheDao
import app.data.dao.RaceDao as TimetableCacheDaoImpl
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import persistence.DatabaseSchemaCallback

/**
 * Owns the open helper, the invalidation tracker and every DAO it hands out. Each DAO is built
 * with a reference to this database.
 */
class EventDatabase_Impl : EventDatabase() {

    /**
     * Each field builds its DAO from this database only on the first read of value, so a DAO that
     * is never used is never built. Kotlin's lazy is synchronized by default, so two threads
     * racing on first use still get a single instance. The field type is the interface alias and
     * the initializer names the implementation alias from the imports.
     */
    val eventDaoLazy: Lazy<EventDao> = lazy { EventDaoImpl(this) }
    val timelineDaoLazy: Lazy<TimelineDao> = lazy { TimelineDaoImpl(this) }
    val liveUpdateDaoLazy: Lazy<LiveUpdateDao> = lazy { LiveUpdateDaoImpl(this) }
    val raceDaoLazy: Lazy<RaceDao> = lazy { RaceDaoImpl(this) }
    val participantDaoLazy: Lazy<ParticipantDao> = lazy { ParticipantDaoImpl(this) }
    val participantSplitsDaoLazy: Lazy<ParticipantSplitsDao> = lazy { ParticipantSplitsDaoImpl(this) }
    val multisportStatsDaoLazy: Lazy<ParticipantMultisportStatsDao> = lazy { ParticipantMultisportStatsDaoImpl(this) }
    val rankingFilterDaoLazy: Lazy<RankingFilterDao> = lazy { RankingFilterDaoImpl(this) }
    val timetableCacheDaoLazy: Lazy<TimetableCacheDao> = lazy { TimetableCacheDaoImpl(this) }
    val contactInfoDaoLazy: Lazy<ContactInfoDao> = lazy { ContactInfoDaoImpl(this) }
    val sponsorCategoryDaoLazy: Lazy<SponsorCategoryDao> = lazy { SponsorCategoryDaoImpl(this) }
    val profileDaoLazy: Lazy<ProfileDao> = lazy { ProfileDaoImpl(this) }
    val notificationsCacheDaoLazy: Lazy<NotificationsCacheDao> = lazy { NotificationsCacheDaoImpl(this) }
    val rankingDaoLazy: Lazy<RankingDao> = lazy { RankingDaoImpl(this) }
    val rankingsCacheDaoLazy: Lazy<RankingsCacheDao> = lazy { RankingsCacheDaoImpl(this) }
    val poiCacheDaoLazy: Lazy<PoiCacheDao> = lazy { PoiCacheDaoImpl(this) }
    val mireRiaDaoLazy: Lazy<MireRiaDao> = lazy { MireRiaDaoImpl(this) }
    val favouriteEventsCacheDaoLazy: Lazy<FavouriteEventsCacheDao> = lazy { FavouriteEventsCacheDaoImpl(this) }
    val eventFilterDaoLazy: Lazy<EventFilterDao> = lazy { EventFilterDaoImpl(this) }
    val articleDaoLazy: Lazy<ArticleDao> = lazy { ArticleDaoImpl(this) }
    val listShortcutsCacheDaoLazy: Lazy<ListShortcutsCacheDao> = lazy { ListShortcutsCacheDaoImpl(this) }
    val shortcutsDaoLazy: Lazy<ShortcutsDao> = lazy { ShortcutDaoImpl(this) }
    val anonymousSettingsDaoLazy: Lazy<AnonymousSettingsDao> = lazy { AnonymousSettingsDaoImpl(this) }
    val gpsLiveTrackingSessionDaoLazy: Lazy<GpsLiveTrackingSessionDao> = lazy { GpsLiveTrackingSessionDaoImpl(this) }
    /**
     * Adding a DAO needs a new lazy field, an accessor override and an entry in
     * getRequiredTypeConverters. A new table must also be named in createInvalidationTracker and
     * in clearAllTables.
     */
    val participantPassingsDaoLazy: Lazy<ParticipantPassingsDao> = lazy { ParticipantPassingsDaoImpl(this) }

    // Invalidation tracker over all tables of this database.
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        HashMap<String, String>(0),
        HashMap<String, Set<String>>(0),
        "event",
        "timeline",
        "live_passing",
        "race",
        "participant",
        "participant_splits",
        "participant_multisport_stats",
        "ranking_filter",
        "timetable_cache",
        "contact_info",
        "sponsor_category",
        "profile",
        "notifications_cache",
        "ranking",
        "rankings_cache",
        "poi_cache",
        "events_overview",
        "favourite_events_cache",
        "event_filter",
        "article",
        "list_shortcuts_cache",
        "shortcuts",
        "anonymous_settings",
        "gps_live_tracking_session",
        "participant_passings",
    )

    // Deletes every row of every table in one transaction, then checkpoints the WAL and
    // vacuums the file when no transaction is left open.
    override fun clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries,
        // because 25 deletes plus a vacuum can block for a long time.
        super.assertNotMainThread()
        // Getting the writable database opens the file if it is not open yet. This can run create
        // or migrate through the open helper before any delete.
        val db = super.openHelper.writableDatabase
        try {
            // The transaction is begun through RoomDatabase rather than on db directly, so Room's
            // own transaction handling, including invalidation tracking, sees it.
            super.beginTransaction()
            // These statements list the same tables as createInvalidationTracker. A table left out
            // here would keep its rows after a clear.
            db.execSQL("DELETE FROM `event`")
            db.execSQL("DELETE FROM `timeline`")
            db.execSQL("DELETE FROM `live_passing`")
            db.execSQL("DELETE FROM `race`")
            db.execSQL("DELETE FROM `participant`")
            db.execSQL("DELETE FROM `participant_splits`")
            db.execSQL("DELETE FROM `participant_multisport_stats`")
            db.execSQL("DELETE FROM `ranking_filter`")
            db.execSQL("DELETE FROM `timetable_cache`")
            db.execSQL("DELETE FROM `contact_info`")
            db.execSQL("DELETE FROM `sponsor_category`")
            db.execSQL("DELETE FROM `profile`")
            db.execSQL("DELETE FROM `notifications_cache`")
            db.execSQL("DELETE FROM `ranking`")
            db.execSQL("DELETE FROM `rankings_cache`")
            db.execSQL("DELETE FROM `poi_cache`")
            db.execSQL("DELETE FROM `events_overview`")
            db.execSQL("DELETE FROM `favourite_events_cache`")
            db.execSQL("DELETE FROM `event_filter`")
            db.execSQL("DELETE FROM `article`")
            db.execSQL("DELETE FROM `list_shortcuts_cache`")
            db.execSQL("DELETE FROM `shortcuts`")
            db.execSQL("DELETE FROM `anonymous_settings`")
            db.execSQL("DELETE FROM `gps_live_tracking_session`")
            db.execSQL("DELETE FROM `participant_passings`")
            // Reached only if every delete succeeded. If one throws, this line is skipped and
            // endTransaction rolls back, so either all 25 tables are emptied or none is.
            super.setTransactionSuccessful()
        } finally {
            // Sits in finally so the transaction is always closed, by commit or rollback, before
            // the file maintenance below runs.
            super.endTransaction()
            // A full checkpoint copies the write-ahead log into the main file. Only this side
            // effect is wanted, so the returned cursor is closed at once. It runs after a rollback
            // too.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction. If the caller already had an outer
            // transaction open, it is still active after endTransaction, so the vacuum is skipped.
            if (!db.inTransaction()) {
                // VACUUM rebuilds the file so the pages freed by the deletes are returned and the
                // file can shrink.
                db.execSQL("VACUUM")
            }
        }
    }

    // Room's create/open steps that need RoomDatabase's protected members; DatabaseSchemaCallback calls this.
    fun onHelperEvent(db: androidx.sqlite.db.SupportSQLiteDatabase, opened: Boolean) {
        // opened is true for an open event and false for a first-time create.
        if (opened) {
            // The open connection is stored in RoomDatabase's mDatabase first, so later work on
            // this database uses it.
            mDatabase = db
            // The invalidation tracker is set up on this connection before any callback runs, so
            // observers that a callback registers already work.
            internalInitInvalidationTracker(db)
        }
        // mCallbacks is null when the builder added no callbacks. Each registered callback gets
        // onOpen on an open event and onCreate on a create event. A create event sets neither the
        // handle nor the tracker; both wait for the open that follows.
        mCallbacks?.forEach { if (opened) it.onOpen(db) else it.onCreate(db) }
    }

    // Builds the SQLite open helper from the database configuration.
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper takes DatabaseSchemaCallback as the delegate for create, migrate and
        // open. It also takes two schema hash strings, which it compares with the identity stored
        // in the file to detect a schema mismatch. Change these strings only together with the
        // schema.
        val openDelegate =
            RoomOpenHelper(config, DatabaseSchemaCallback(this), "0b5ba9c112ce99600bd3044eebd806ba", "c8fe7139dfdf5627b2e0afae4e119abd")
        // The name comes from the builder. A null name gives an in-memory database.
        val sqliteConfig =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, openDelegate)
        // The factory set on the builder decides which SQLite implementation backs the helper.
        val factory = config.sqliteOpenHelperFactory as androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
        // Creating the helper does not open the file. The file opens on the first request for a
        // readable or writable database, such as the one in clearAllTables.
        return factory.create(sqliteConfig)
    }

    // No auto migrations.
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<androidx.room.migration.Migration> =
        ArrayList<androidx.room.migration.Migration>()

    // No auto migration specs.
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> =
        HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()

    // Type converters required by each DAO.
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = hashMapOf<Class<*>, List<Class<*>>>(
        EventDao::class.java to EventDaoImpl.getRequiredConverters(),
        TimelineDao::class.java to TimelineDaoImpl.getRequiredConverters(),
        LiveUpdateDao::class.java to LiveUpdateDaoImpl.getRequiredConverters(),
        RaceDao::class.java to RaceDaoImpl.getRequiredConverters(),
        ParticipantDao::class.java to ParticipantDaoImpl.getRequiredConverters(),
        ParticipantSplitsDao::class.java to ParticipantSplitsDaoImpl.getRequiredConverters(),
        ParticipantMultisportStatsDao::class.java to ParticipantMultisportStatsDaoImpl.getRequiredConverters(),
        RankingFilterDao::class.java to RankingFilterDaoImpl.getRequiredConverters(),
        TimetableCacheDao::class.java to TimetableCacheDaoImpl.getRequiredConverters(),
        ContactInfoDao::class.java to ContactInfoDaoImpl.getRequiredConverters(),
        SponsorCategoryDao::class.java to SponsorCategoryDaoImpl.getRequiredConverters(),
        ProfileDao::class.java to ProfileDaoImpl.getRequiredConverters(),
        NotificationsCacheDao::class.java to NotificationsCacheDaoImpl.getRequiredConverters(),
        RankingDao::class.java to RankingDaoImpl.getRequiredConverters(),
        RankingsCacheDao::class.java to RankingsCacheDaoImpl.getRequiredConverters(),
        PoiCacheDao::class.java to PoiCacheDaoImpl.getRequiredConverters(),
        MireRiaDao::class.java to MireRiaDaoImpl.getRequiredConverters(),
        FavouriteEventsCacheDao::class.java to FavouriteEventsCacheDaoImpl.getRequiredConverters(),
        EventFilterDao::class.java to EventFilterDaoImpl.getRequiredConverters(),
        ArticleDao::class.java to ArticleDaoImpl.getRequiredConverters(),
        ListShortcutsCacheDao::class.java to ListShortcutsCacheDaoImpl.getRequiredConverters(),
        ShortcutsDao::class.java to ShortcutDaoImpl.getRequiredConverters(),
        AnonymousSettingsDao::class.java to AnonymousSettingsDaoImpl.getRequiredConverters(),
        GpsLiveTrackingSessionDao::class.java to GpsLiveTrackingSessionDaoImpl.getRequiredConverters(),
        ParticipantPassingsDao::class.java to ParticipantPassingsDaoImpl.getRequiredConverters(),
    )

    /**
     * Each accessor returns its lazy field's value, so the first call builds the DAO and every
     * later call returns that same instance.
     */
    override fun eventDao(): EventDao = eventDaoLazy.value
    override fun timelineDao(): TimelineDao = timelineDaoLazy.value
    override fun liveUpdateDao(): LiveUpdateDao = liveUpdateDaoLazy.value
    override fun raceDao(): RaceDao = raceDaoLazy.value
    override fun participantDao(): ParticipantDao = participantDaoLazy.value
    override fun participantSplitsDao(): ParticipantSplitsDao = participantSplitsDaoLazy.value
    override fun multisportStatsDao(): ParticipantMultisportStatsDao =
        multisportStatsDaoLazy.value

    override fun rankingFilterDao(): RankingFilterDao = rankingFilterDaoLazy.value
    override fun timetableCacheDao(): TimetableCacheDao = timetableCacheDaoLazy.value
    override fun contactInfoDao(): ContactInfoDao = contactInfoDaoLazy.value
    override fun sponsorCategoryDao(): SponsorCategoryDao = sponsorCategoryDaoLazy.value
    override fun profileDao(): ProfileDao = profileDaoLazy.value
    override fun notificationsCacheDao(): NotificationsCacheDao =
        notificationsCacheDaoLazy.value

    override fun rankingDao(): RankingDao = rankingDaoLazy.value
    override fun rankingsCacheDao(): RankingsCacheDao = rankingsCacheDaoLazy.value
    override fun poiCacheDao(): PoiCacheDao = poiCacheDaoLazy.value
    override fun mireRiaDao(): MireRiaDao = mireRiaDaoLazy.value
    override fun favouriteEventsCacheDao(): FavouriteEventsCacheDao =
        favouriteEventsCacheDaoLazy.value

    override fun eventFilterDao(): EventFilterDao = eventFilterDaoLazy.value
    override fun articleDao(): ArticleDao = articleDaoLazy.value
    override fun listShortcutsCacheDao(): ListShortcutsCacheDao =
        listShortcutsCacheDaoLazy.value

    override fun shortcutsDao(): ShortcutsDao = shortcutsDaoLazy.value
    override fun anonymousSettingsDao(): AnonymousSettingsDao = anonymousSettingsDaoLazy.value
    override fun gpsLiveTrackingSessionDao(): GpsLiveTrackingSessionDao =
        gpsLiveTrackingSessionDaoLazy.value

    /**
     * participantPassingsDao is the 25th accessor, matching the 25 lazy fields and the 25 tables
     * cleared above.
     */
    override fun participantPassingsDao(): ParticipantPassingsDao =
        participantPassingsDaoLazy.value
}
