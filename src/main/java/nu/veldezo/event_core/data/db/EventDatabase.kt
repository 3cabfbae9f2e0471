/*
 * Declares the Room database for event data as an abstract RoomDatabase with one DAO accessor per
 * DAO, 25 in all. EventDatabase_Impl supplies the database setup and the bodies of these
 * accessors.
 */
package nu.veldezo.event_core.data.db

import app.data.dao.AnonymousSettingsDao
import app.data.dao.ArticleDao
import app.data.dao.EventDao2 as ContactInfoDao
import app.data.dao.EventDao3 as EventDao
import app.data.dao.EventFilterDao
import app.data.dao.MireRiaDao
import app.data.dao.FavouriteEventsCache as FavouriteEventsCacheDao
import app.data.dao.GpsLiveTrackingSessionDao
import app.data.dao.ListShortcutsCacheDao
import app.data.dao.LiveUpdateDao
import app.data.dao.SettingsDao as NotificationsCacheDao
import app.data.dao.ParticipantDao
import app.data.dao.ParticipantMultisportStatsDao
import app.data.dao.ParticipantPassingsDao
import app.data.dao.OverviewCache as ParticipantSplitsDao
import app.data.dao.PoiCacheDao
import app.data.dao.ProfileDao
import app.data.dao.RaceCache as RaceDao
import app.data.dao.RankingListDao as RankingDao
import app.data.dao.RankingDao as RankingFilterDao
import app.data.dao.RankingsCacheDao
import app.data.dao.TrackingDaoBase as ShortcutsDao
import app.data.dao.SponsorCategoryDao
import app.data.dao.EventDao as TimelineDao
import app.data.dao.TimetableCacheDao
import androidx.room.RoomDatabase

/**
 * Callers reach DAOs only through these accessors. The implementation returns one shared instance
 * per DAO and builds it on the first call.
 */
abstract class EventDatabase : RoomDatabase() {

    /**
     * The return type is the import alias EventDao, which stands for app.data.dao.EventDao3.
     * app.data.dao.EventDao itself is imported as TimelineDao and is returned by timelineDao.
     */
    abstract fun eventDao(): EventDao
    abstract fun timelineDao(): TimelineDao
    abstract fun liveUpdateDao(): LiveUpdateDao
    abstract fun raceDao(): RaceDao
    abstract fun participantDao(): ParticipantDao
    abstract fun participantSplitsDao(): ParticipantSplitsDao
    abstract fun multisportStatsDao(): ParticipantMultisportStatsDao
    abstract fun rankingFilterDao(): RankingFilterDao
    abstract fun timetableCacheDao(): TimetableCacheDao
    abstract fun contactInfoDao(): ContactInfoDao
    abstract fun sponsorCategoryDao(): SponsorCategoryDao
    abstract fun profileDao(): ProfileDao
    /**
     * notificationsCacheDao returns app.data.dao.SettingsDao under the alias
     * NotificationsCacheDao.
     */
    abstract fun notificationsCacheDao(): NotificationsCacheDao
    /**
     * rankingDao returns app.data.dao.RankingListDao. app.data.dao.RankingDao is the type that
     * rankingFilterDao returns.
     */
    abstract fun rankingDao(): RankingDao
    abstract fun rankingsCacheDao(): RankingsCacheDao
    abstract fun poiCacheDao(): PoiCacheDao
    abstract fun mireRiaDao(): MireRiaDao
    abstract fun favouriteEventsCacheDao(): FavouriteEventsCacheDao
    abstract fun eventFilterDao(): EventFilterDao
    abstract fun articleDao(): ArticleDao
    /**
     * shortcutsDao returns app.data.dao.TrackingDaoBase under the alias ShortcutsDao.
     */
    abstract fun shortcutsDao(): ShortcutsDao
    abstract fun listShortcutsCacheDao(): ListShortcutsCacheDao
    abstract fun anonymousSettingsDao(): AnonymousSettingsDao
    abstract fun gpsLiveTrackingSessionDao(): GpsLiveTrackingSessionDao
    abstract fun participantPassingsDao(): ParticipantPassingsDao
}
