/*
 * Suspend writes for live passings: insert one or a list, delete by chip code within one race id,
 * and clear. None of them reads passings back or returns a count.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.LivePassing;
import java.util.List;

/**
 * Live passing DAO over the live_passing table.
 */
public interface LivePassingDao {
    Object insert(LivePassing livePassing, Continuation<? super Unit> continuation);
    Object insert(List<LivePassing> livePassings, Continuation<? super Unit> continuation);
    Object delete(String chipCode, long raceId, Continuation<? super Unit> continuation);
    Object clear(Continuation<? super Unit> continuation);
}
