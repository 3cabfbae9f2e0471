/*
 * Gathers the live passing, participant and participant passings DAOs together with the passings
 * and GPS passings APIs. Each one is checked for null at construction, and the class defines no
 * methods.
 */
package app.repository;

import app.event.api.GpsPassingsApi;
import app.event.api.PassingsApi;
import checks.NullChecks;
import app.data.dao.EventDaoBase;
import app.data.dao.EventTypeMarker;
import app.data.dao.LivePassingDao;

public final class LivePassingRepository {
    public final LivePassingDao livePassingDao;
    public final EventTypeMarker participantDao;
    public final EventDaoBase participantPassingsDao;
    public final PassingsApi livePassingApi;
    public final GpsPassingsApi gpsTrackingApi;
    /** The live passing DAO under the name the tracking map's mapper reads. */
    public final LivePassingDao dao;

    /**
     * All five arguments are checked before any field is set, so a null argument throws and leaves
     * no partly built repository.
     */
    public LivePassingRepository(LivePassingDao livePassingDao, EventTypeMarker participantDao, EventDaoBase participantPassingsDao, PassingsApi livePassingApi, GpsPassingsApi gpsTrackingApi) {
        NullChecks.checkParameter("livePassingDao", livePassingDao);
        NullChecks.checkParameter("participantDao", participantDao);
        NullChecks.checkParameter("participantPassingsDao", participantPassingsDao);
        NullChecks.checkParameter("livePassingApi", livePassingApi);
        NullChecks.checkParameter("gpsTrackingApi", gpsTrackingApi);
        this.livePassingDao = livePassingDao;
        this.participantDao = participantDao;
        this.participantPassingsDao = participantPassingsDao;
        this.livePassingApi = livePassingApi;
        this.gpsTrackingApi = gpsTrackingApi;
        // dao and livePassingDao hold the same object, so any change made through one is seen
        // through the other.
        this.dao = livePassingDao;
    }
}
