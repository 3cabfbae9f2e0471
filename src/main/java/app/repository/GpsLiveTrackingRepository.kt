package app.repository

import androidx.lifecycle.LiveData
import app.data.dao.GpsLiveTrackingSessionDao as TimelineDaoBase
import app.event.list.GpsLiveTrackingSession
import app.event.list.copy
import nu.veldezo.event_core.data.model.GpsSessionState

/**
 * repository class that provides access to GPS live tracking session data.
 */
class GpsLiveTrackingRepository(
    private val gpsLiveTrackingSessionDao: TimelineDaoBase
) {

    /** The Room DAO of the sessions, for writes that run in the database's own transaction. */
    val dao: app.data.dao.GpsSessionDao
        get() = gpsLiveTrackingSessionDao as app.data.dao.GpsSessionDao

    suspend fun startSession() {

        // A missing session makes this a no-op, so the state is only changed on an existing row
        // and none is ever created here.
        val session = getSession()
            ?.copy(
                state = GpsSessionState.Started
            )
            ?: return

        gpsLiveTrackingSessionDao.update(session)
    }

    suspend fun pauseSession() {

        // As with starting, a missing session returns early and nothing is written.
        val session = getSession()
            ?.copy(
                state = GpsSessionState.Paused
            )
            ?: return

        gpsLiveTrackingSessionDao.update(session)
    }

    /**
     * LiveData emits null while no session is stored.
     */
    fun observeSession(): LiveData<GpsLiveTrackingSession?> {
        return gpsLiveTrackingSessionDao.observe()
    }

    /** The state of the GPS tracking service: the stored live-tracking session, null while none. */
    fun getServiceState(): LiveData<GpsLiveTrackingSession?> = observeSession()

    suspend fun getSession(): GpsLiveTrackingSession? {
        return gpsLiveTrackingSessionDao.get()
    }

    /** The last GPS passing stored with the live-tracking session; null without a session or passing. */
    suspend fun getLastPassing(): nu.veldezo.event_core.gps_tracking.LastGpsPassing? = getSession()?.lastPassing

    /** The live-tracking session in progress, or null while none is stored. */
    suspend fun getActiveSession(): GpsLiveTrackingSession? = getSession()

    /**
     * Removes stored sessions. A later start or pause then does nothing until a session is stored
     * again.
     */
    suspend fun clearSessions() {
        gpsLiveTrackingSessionDao.clear()
    }
}
