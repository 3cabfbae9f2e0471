/*
 * Reads and writes the stored GPS live tracking session: update, a one-shot get and clear are
 * suspend calls that resume with their result, and observe returns a LiveData of the session.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.GpsLiveTrackingSession;
import androidx.lifecycle.LiveData;

/**
 * GPS live tracking session DAO over the gps_live_tracking_session table; GpsSessionDao implements it through TimelineDaoBase.
 */
public interface GpsLiveTrackingSessionDao {
    Object update(GpsLiveTrackingSession session, Continuation<? super Unit> continuation);
    LiveData<GpsLiveTrackingSession> observe();
    Object get(Continuation<? super GpsLiveTrackingSession> continuation);
    Object clear(Continuation<? super Unit> continuation);
}
