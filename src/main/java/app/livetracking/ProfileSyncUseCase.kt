package app.livetracking

import app.repository.ContactRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.repository.RankingRepository
import app.repository.SponsorRepository
import app.repository.TimelineRepository
import billing.BackgroundTask
import executor.TransactionRunner
import androidx.room.RoomDatabase
import app.data.dao.EventDao2
import app.data.dao.EventDaoImpl2
import app.data.dao.LastPassingDaoBase
import app.data.dao.SponsorCategoryDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ProfileSyncUseCase(
    val profileRepository: ProfileRepository,
    val timelineRepository: TimelineRepository,
    val raceRepository: RaceRepository,
    val participantsRepository: ParticipantRepository,
    val rankingRepository: RankingRepository,
    val notificationsRepository: NotificationRepository,
    val contactRepository: ContactRepository,
    val sponsorRepository: SponsorRepository
) {
    /**
     * isLight picks the lighter sync, which keeps the race, ranking, contact and sponsor data.
     */
    suspend fun refresh(isLight: Boolean) {
        val callback = ContinuationInvoker(1, null)
        if (isLight) syncLight(callback) else syncAll(callback)
    }

    /** The same syncs with the callback in its compiled form (see [ContinuationInvoker]). */
    suspend fun syncAll(callback: ContinuationInvoker) = syncAll(callback.asBlock())

    suspend fun syncLight(callback: ContinuationInvoker) = syncLight(callback.asBlock())

    /**
     * Refreshes all data for a profile.
     */
    suspend fun syncAll(callback: suspend () -> Unit) {
        // Steps run one after another, each awaited; a throwing step stops the rest and the
        // callback is not invoked.
        timelineRepository.refreshTimeline()
        raceRepository.clearLocalData()
        participantsRepository.clearAll()
        rankingRepository.refreshRankings()
        notificationsRepository.refreshNotifications()
        val contactDao = contactRepository.contactInfoDao
        // Contact and sponsor transactions run on the database of their own DAO.
        TransactionRunner.execute(contactDao.database, BackgroundTask(5, contactDao))
        val sponsorDao = sponsorRepository.sponsorCategoryDao
        TransactionRunner.execute(sponsorDao.database, BackgroundTask(15, sponsorDao))
        callback()
    }

    /**
     * Refreshes the profile-related data.
     *
     * NOTE: We dont need to clear the race data
     */
    suspend fun syncLight(callback: suspend () -> Unit) {
        // Unlike syncAll, the profile is cleared here and the race data is kept.
        profileRepository.clearProfile()
        timelineRepository.refreshTimeline()
        participantsRepository.clearAll()
        notificationsRepository.refreshNotifications()
        callback()
    }
}

/** The invoker as a suspend block: it runs with the caller's continuation. */
private fun ContinuationInvoker.asBlock(): suspend () -> Unit = {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(continuation) }
}

/** The database the contact DAO runs its statements on. */
private val EventDao2.database: RoomDatabase
    get() = (this as EventDaoImpl2).database

/** The database the sponsor category DAO runs its statements on. */
private val LastPassingDaoBase.database: RoomDatabase
    get() = (this as SponsorCategoryDao).database
