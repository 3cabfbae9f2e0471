/*
 * Inserts one ParticipantMultiSportStats per suspend call; the interface declares no list insert
 * and no read.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.ParticipantMultiSportStats;

/**
 * Multisport stats DAO over the participant_multisport_stats table.
 */
public interface ParticipantMultisportStatsDao {
    Object insert(ParticipantMultiSportStats stats, Continuation<? super Unit> continuation);
}
