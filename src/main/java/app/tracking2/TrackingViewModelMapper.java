/*
 * Function1 whose mode, set at construction, chooses one of five mappings from an upstream value
 * to data for the tracking view model. Mode 0 turns a profile and race pair into GpsTrackingData
 * or null. Modes 1 to 4 each take a race id and return a stream for it: the race, its data mapped
 * through ShareResultMapper, its participants, or its live passings queried from the database.
 * Mode 1 also clears the selected point of interest and creates a RaceSelectionTask for the id
 * before returning the race stream.
 */
package app.tracking2;

import androidx.lifecycle.v1;

import runtime.Checks;

import app.data.dao.RaceDaoImpl;

import kotlin.jvm.functions.Function1;

import java.util.TreeMap;

import livedata.AppContextHolder;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;
import nu.veldezo.event_core.global.Feature;

import androidx.room.RoomSQLiteQuery;

import shareresult.ShareResultMapper;

import androidx.room.RoomSQLiteQuery;

import kotlin.Pair;

public final class TrackingViewModelMapper implements Function1 {
    public final int mode;
    public final TrackingViewModel viewModel;

    /**
     * Modes 0 to 3 have their own cases; any other mode value falls through to the live-passing
     * query.
     */
    public TrackingViewModelMapper(TrackingViewModel trackingViewModel, int i) {
        this.mode = i;
        this.viewModel = trackingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // GPS tracking is offered only for the user's own race while it is not over
                Pair gpsStatusPair = (Pair) obj;
                TrackingViewModel trackingViewModel = this.viewModel;
                Checks.checkNotNullParameter("this$0", trackingViewModel);
                Checks.checkNotNullParameter("<destruct>", gpsStatusPair);
                Profile profile = (Profile) gpsStatusPair.getFirst();
                Race race = (Race) gpsStatusPair.getSecond();
                // Null is returned unless the profile has a participant, a race is present and the
                // GPS_TRACKING feature is enabled.
                if ((profile != null ? profile.participant : null) == null || race == null || !Feature.GPS_TRACKING.isEnabled()) {
                    return null;
                }
                Participant participant = profile.participant;
                if (participant == null) {
                    return null;
                }
                // Null is also returned when the participant is registered for another race, the
                // race is AFTER, or the race has GPS tracking off. For example, a participant with
                // raceId 7 viewing race 8 gets null, while the same participant on race 7, not yet
                // AFTER and with tracking on, gets GpsTrackingData for race 7.
                if (participant.raceId != race.id || race.state == RaceState.AFTER || !race.gpsTrackingEnabled) {
                    return null;
                }
                return new GpsTrackingData(participant.participantId, race.id);
            case 1:
                Long l = (Long) obj;
                TrackingViewModel trackingViewModel2 = this.viewModel;
                Checks.checkNotNullParameter("this$0", trackingViewModel2);
                // The point-of-interest selection is cleared before the view model switches to the
                // new race id.
                trackingViewModel2.selectPoi(null);
                Checks.checkNotNull(l);
                // A RaceSelectionTask for the new id is built with the view model and handed to
                // e_2.Z before the race stream is returned.
                com.bumptech.glide.e_2.Z(v1.N(trackingViewModel2), null, null, new RaceSelectionTask(trackingViewModel2, l.longValue(), null), 3);
                return trackingViewModel2.raceRepository.observeRace(l);
            case 2:
                Long l2 = (Long) obj;
                TrackingViewModel trackingViewModel3 = this.viewModel;
                Checks.checkNotNullParameter("this$0", trackingViewModel3);
                Checks.checkNotNull(l2);
                // The raw race data stream is mapped through ShareResultMapper before it reaches
                // observers.
                return AppContextHolder.map(trackingViewModel3.raceRepository.observeRaceData(l2.longValue()), new ShareResultMapper(21));
            case 3:
                Long l3 = (Long) obj;
                TrackingViewModel trackingViewModel4 = this.viewModel;
                Checks.checkNotNullParameter("this$0", trackingViewModel4);
                Checks.checkNotNull(l3);
                return trackingViewModel4.participantsRepository.observeParticipants(l3.longValue());
            default:
                Long l4 = (Long) obj;
                TrackingViewModel trackingViewModel5 = this.viewModel;
                Checks.checkNotNullParameter("this$0", trackingViewModel5);
                Checks.checkNotNull(l4);
                long longValue = l4.longValue();
                // The repository's dao is cast to RaceDaoImpl so its database can be used directly
                // for the query.
                RaceDaoImpl livePassingDao = (RaceDaoImpl) trackingViewModel5.livePassingRepository.dao;
                livePassingDao.getClass();
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // The query is acquired with one argument slot, and bindLong uses index 1 because
                // SQLite parameters are numbered from 1.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM live_passing WHERE race_id = ?", 1);
                statement.bindLong(1, longValue);
                // Room's invalidation tracker returns LiveData that re-runs the query whenever the
                // live_passing table changes; false means the query does not run inside a
                // transaction.
                return livePassingDao.database.getInvalidationTracker().createLiveData(new String[]{"live_passing"}, false,
                        new androidx.camera.core.impl.utils.executor.DaoTask(livePassingDao, statement, 21));
        }
    }
}
