/*
 * Snapshot of one live GPS tracking session: the session and participant it belongs to, the race,
 * the last GPS passing seen, the tracking service type and the session state. All fields are
 * final, so updates go through copy$default, which builds a new instance that keeps or swaps
 * fields by bit mask. equals, hashCode and toString cover all six fields.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.GpsSessionState;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import nu.veldezo.event_core.gps_tracking.LastGpsPassing;

import checks.Intrinsics;

public final class GpsLiveTrackingSession {
    public final long sessionId;
    public final long participantId;
    public final Race race;
    public final LastGpsPassing lastPassing;
    public final GpsTrackingService.Type serviceType;
    public final GpsSessionState state;

    /**
     * race, serviceType and state are null-checked here, while lastPassing is stored without a
     * check.
     */
    public GpsLiveTrackingSession(long sessionId, long participantId, Race race, LastGpsPassing lastGpsPassing, GpsTrackingService.Type type, GpsSessionState gpsSessionState) {
        Intrinsics.checkParameterNotNull("race", race);
        Intrinsics.checkParameterNotNull("serviceType", type);
        Intrinsics.checkParameterNotNull("state", gpsSessionState);
        this.sessionId = sessionId;
        this.participantId = participantId;
        this.race = race;
        this.lastPassing = lastGpsPassing;
        this.serviceType = type;
        this.state = gpsSessionState;
    }

    // Each set bit of mask takes that value from the given session instead of the argument.
    public static GpsLiveTrackingSession copy$default(GpsLiveTrackingSession gpsLiveTrackingSession, LastGpsPassing lastGpsPassing, GpsSessionState gpsSessionState, int mask) {
        long sessionId;
        long participantId;
        Race race;
        GpsTrackingService.Type type;
        GpsSessionState gpsSessionState2;
        // Bits map to fields in declaration order: 1 sessionId, 2 participantId, 4 race, 8
        // lastPassing, 16 serviceType, 32 state.
        if ((mask & 1) != 0) {
            sessionId = gpsLiveTrackingSession.sessionId;
        } else {
            sessionId = 0;
        }
        if ((mask & 2) != 0) {
            participantId = gpsLiveTrackingSession.participantId;
        } else {
            participantId = 0;
        }
        if ((mask & 4) != 0) {
            race = gpsLiveTrackingSession.race;
        } else {
            race = null;
        }
        // lastPassing and state are the only fields the caller can supply. For example, mask 23
        // (1+2+4+16) keeps the session's ids, race and service type, and takes the new passing and
        // state from the arguments.
        LastGpsPassing lastPassing = (mask & 8) != 0 ? gpsLiveTrackingSession.lastPassing : lastGpsPassing;
        if ((mask & 16) != 0) {
            type = gpsLiveTrackingSession.serviceType;
        } else {
            type = null;
        }
        if ((mask & 32) != 0) {
            gpsSessionState2 = gpsLiveTrackingSession.state;
        } else {
            gpsSessionState2 = gpsSessionState;
        }
        Intrinsics.checkParameterNotNull("race", race);
        // Unlike the constructor, this path also passes lastPassing to checkParameterNotNull.
        Intrinsics.checkParameterNotNull("lastPassing", lastPassing);
        Intrinsics.checkParameterNotNull("serviceType", type);
        Intrinsics.checkParameterNotNull("state", gpsSessionState2);
        return new GpsLiveTrackingSession(sessionId, participantId, race, lastPassing, type, gpsSessionState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GpsLiveTrackingSession)) {
            return false;
        }
        GpsLiveTrackingSession gpsLiveTrackingSession = (GpsLiveTrackingSession) obj;
        if (this.sessionId != gpsLiveTrackingSession.sessionId) {
            return false;
        }
        if (this.participantId != gpsLiveTrackingSession.participantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.race, gpsLiveTrackingSession.race)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPassing, gpsLiveTrackingSession.lastPassing)) {
            return false;
        }
        // serviceType and state are compared by reference, while race and lastPassing go through
        // Intrinsics.areEqual.
        if (this.serviceType != gpsLiveTrackingSession.serviceType) {
            return false;
        }
        if (this.state != gpsLiveTrackingSession.state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash outward from sessionId through participantId, race, lastPassing and
        // serviceType to state, with a factor of 31 between steps.
        return this.state.hashCode() + ((this.serviceType.hashCode() + ((this.lastPassing.hashCode() + ((this.race.hashCode() + android.support.v4.media.session.a.b(this.participantId, Long.hashCode(this.sessionId) * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // toString labels sessionId as id.
        return "GpsLiveTrackingSession(id=" + this.sessionId + ", participantId=" + this.participantId + ", race=" + this.race + ", lastPassing=" + this.lastPassing + ", serviceType=" + this.serviceType + ", state=" + this.state + ")";
    }
}
